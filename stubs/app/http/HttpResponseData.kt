package app.http

import io.ktor.http.HttpStatusCode

/** Stand-in for ktor's HttpStatusCode under a made-up name: a code and its reason phrase. */
class HttpResponseData(@JvmField val value: Int, @JvmField val description: String) {
    companion object {
        /** The status codes ktor knows, by code. */
        @JvmField
        val KNOWN: Map<Int, HttpResponseData> =
            HttpStatusCode.allStatusCodes.associate { it.value to HttpResponseData(it.value, it.description) }
    }
}
