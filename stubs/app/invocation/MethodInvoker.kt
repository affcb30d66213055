package app.invocation

import kotlin.coroutines.Continuation

/** Stand-in for the suspending method that a state machine calls again; it finishes at once. */
object MethodInvoker {
    @JvmStatic
    fun call(receiver: Any?, continuation: Continuation<*>): Any? = Unit
}
