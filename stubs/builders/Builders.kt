package builders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.async as coroutineAsync
import kotlinx.coroutines.withContext as coroutineWithContext

/** The coroutines library's async and withContext under a made-up package; they hand on to it. */
fun <T> CoroutineScope.async(context: CoroutineContext, block: suspend CoroutineScope.() -> T): Deferred<T> =
    coroutineAsync(context, block = block)

suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    coroutineWithContext(context, block)
