package app.context

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** The standard library's coroutine context element base under a made-up name. */
abstract class ContextElementBase(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key)
