package app.client

import app.http.HttpHeadersData
import app.http.HttpResponseData
import app.time.ResponseOwner
import io.ktor.http.HttpProtocolVersion
import kotlin.coroutines.CoroutineContext

/** Stand-in for ktor's HttpResponseData under a made-up name: what an engine read of a response. */
class ResponseResult(
    @JvmField val statusCode: HttpResponseData,
    @JvmField val requestTime: ResponseOwner,
    @JvmField val headers: HttpHeadersData,
    @JvmField val version: HttpProtocolVersion,
    @JvmField val body: Any,
    @JvmField val callContext: CoroutineContext,
)
