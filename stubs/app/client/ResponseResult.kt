package app.client

import app.http.HttpResponseData
import io.ktor.http.HeadersImpl
import io.ktor.http.HttpProtocolVersion
import io.ktor.util.date.GMTDate
import kotlin.coroutines.CoroutineContext

/** Stand-in for ktor's HttpResponseData under a made-up name: what an engine read of a response. */
class ResponseResult(
    @JvmField val statusCode: HttpResponseData,
    @JvmField val requestTime: GMTDate,
    @JvmField val headers: HeadersImpl,
    @JvmField val version: HttpProtocolVersion,
    @JvmField val body: Any,
    @JvmField val callContext: CoroutineContext,
)
