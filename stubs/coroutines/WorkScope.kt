package coroutines

/** The coroutines library's CoroutineScope under a made-up name. */
typealias WorkScope = kotlinx.coroutines.CoroutineScope
