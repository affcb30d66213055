package http

/** The HTTP client's headers builder under a made-up name. */
typealias HeaderListBuilder = io.ktor.http.HeadersBuilder
