package logging

import java.io.Writer

/** Stand-in for the HTTP client's call logger under a made-up name; it writes to [out]. */
class RequestLogger(private val out: Writer) {
    fun log(message: String) = out.write(message)

    fun flush() = out.flush()
}
