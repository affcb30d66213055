package http

/** The HTTP client's headers under a made-up name. */
typealias HeaderList = io.ktor.http.Headers
