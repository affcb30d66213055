package contexts

import kotlin.coroutines.CoroutineContext

/** Stand-in for a library helper under a made-up name. */
object ContextCombiner {
    /** [first] plus [second]; elements of [second] replace those with the same key. */
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
