package markup

import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder

/** Stand-in for jsoup's output settings under a made-up name: the charset written in, and each thread's encoder for it. */
class WriteOptions(@JvmField val charset: Charset) {
    @JvmField
    val encoder = ThreadLocal<CharsetEncoder>()
}
