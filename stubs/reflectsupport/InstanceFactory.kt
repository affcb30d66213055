package reflectsupport

/** Stand-in for Gson's ObjectConstructor under a made-up name. */
interface InstanceFactory {
    fun construct(): Any
}
