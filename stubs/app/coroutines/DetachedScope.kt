package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Stand-in for the coroutine library's GlobalScope under a made-up name: a scope bound to no job. */
class DetachedScope private constructor() : CoroutineScope {
    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext

    companion object {
        @JvmField
        val INSTANCE = DetachedScope()
    }
}
