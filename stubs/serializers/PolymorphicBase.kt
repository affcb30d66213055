package serializers

import kotlin.reflect.KClass

/** Stand-in for a serialization library's polymorphic serializer under a made-up name. */
class PolymorphicBase(val baseClass: KClass<*>)
