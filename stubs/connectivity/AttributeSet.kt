package connectivity

/** Stand-in for gRPC's Attributes under a made-up name; only the empty set is used. */
class AttributeSet private constructor() {
    companion object {
        @JvmField
        val EMPTY = AttributeSet()
    }
}
