package httpbody

import java.io.InputStreamReader
import java.nio.charset.Charset
import okio.BufferedSource

/** Stand-in for OkHttp's body reader under a made-up name: it reads [source] in [charset]. */
class EncodingReader(source: BufferedSource, charset: Charset) : InputStreamReader(source.inputStream(), charset)
