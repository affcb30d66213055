package builders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlin.coroutines.CoroutineContext

/** The coroutines library's async and withContext under a made-up package; they hand on to it. */
fun <T> CoroutineScope.async(context: CoroutineContext, block: suspend CoroutineScope.() -> T): Deferred<T> =
    kotlinx.coroutines.async(this, context, block = block)

suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    kotlinx.coroutines.withContext(context, block)
