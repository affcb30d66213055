package app.http

import io.ktor.http.HttpProtocolVersion

/** Stand-in for ktor's HTTP/1.1 protocol version constant under a made-up name. */
class HeaderFactory private constructor() {
    companion object {
        @JvmField
        val INSTANCE: HttpProtocolVersion = HttpProtocolVersion.HTTP_1_1
    }
}
