package descriptors

import kotlin.reflect.KClass

/** Stand-in for a serialization library's descriptor tied to a class, under a made-up name. */
class ContextualDescriptor(val original: Descriptor, val context: KClass<*>) : Descriptor by original
