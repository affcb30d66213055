package coroutines

/** The coroutine library's coroutine name under a made-up name. */
typealias ContextName = kotlinx.coroutines.CoroutineName
