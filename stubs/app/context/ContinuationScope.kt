package app.context

/** Stand-in for the coroutine library's Dispatchers under a made-up name; it is that object. */
typealias ContinuationScope = kotlinx.coroutines.Dispatchers
