package coroutinescope

/** The coroutine library's scope under a made-up name. */
typealias CoroutineContextHolder = kotlinx.coroutines.CoroutineScope
