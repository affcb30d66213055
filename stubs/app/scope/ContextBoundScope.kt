package app.scope

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/** Stand-in for the coroutine library's context scope under a made-up name: a scope over [coroutineContext]. */
class ContextBoundScope(override val coroutineContext: CoroutineContext) : CoroutineScope
