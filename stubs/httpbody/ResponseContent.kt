package httpbody

import java.io.Closeable
import java.nio.charset.Charset
import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource

/** Stand-in for OkHttp's ResponseBody under a made-up name; it hands on to one, and keeps the reader made for it. */
class ResponseContent(private val body: ResponseBody) : Closeable by body {
    @JvmField
    var cachedReader: EncodingReader? = null

    fun contentType(): ContentType? = body.contentType()?.let(::ContentType)

    fun source(): BufferedSource = body.source()

    /** A body's media type. */
    class ContentType(private val type: MediaType) {
        fun charsetOr(default: Charset): Charset? = type.charset(default)
    }
}
