package app.http

/** Stand-in for ktor's HeadersImpl under a made-up name; it is that type. */
typealias HttpHeadersData = io.ktor.http.HeadersImpl
