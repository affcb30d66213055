package app.dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException

/** Stand-in for coroutine library helpers under a made-up name: calling an undelivered-element handler, and reporting what it threw. */
object ScopeDispatch {
    /** Calls [handler] with [element]; gives what it threw (added to [previous] when there is one), else [previous]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun cancel(handler: (Throwable) -> Unit, element: Any?, previous: Throwable?): Throwable? =
        try {
            (handler as (Any?) -> Unit)(element)
            previous
        } catch (e: Throwable) {
            // Wraps the error in RuntimeException, not kotlinx.coroutines'
            // UndeliveredElementException, and suppresses e even when it is already previous's
            // cause.
            previous?.apply { addSuppressed(e) } ?: RuntimeException("Exception in undelivered element handler for $element", e)
        }

    /** Hands [exception] to the exception handler of [context]. */
    @OptIn(InternalCoroutinesApi::class)
    @JvmStatic
    fun resume(context: CoroutineContext, exception: Throwable) = handleCoroutineException(context, exception)
}
