package requests

import io.ktor.http.Headers
import io.ktor.http.content.OutgoingContent

/** Stand-in for the HTTP client's outgoing content under a made-up name; it hands on to it. */
class RequestContent(private val content: OutgoingContent) {
    fun headers(): Headers = content.headers
}
