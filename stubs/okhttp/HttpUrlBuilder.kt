package okhttp

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/** OkHttp's HttpUrl builder under a made-up name; it hands on to OkHttp's parser. */
class HttpUrlBuilder {
    private var url: HttpUrl? = null

    fun parse(base: HttpUrl?, input: String) {
        url = base?.resolve(input) ?: input.toHttpUrl()
    }

    fun build(): HttpUrl = url ?: throw IllegalStateException("url == null")
}
