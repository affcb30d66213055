package scopes

import kotlin.coroutines.CoroutineContext

/** Stand-in for a library's named coroutine scope under a made-up name. */
class NamedScope(val name: String, val baseContext: CoroutineContext)
