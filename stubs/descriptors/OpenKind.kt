package descriptors

/** Stand-in for a serialization library's open polymorphic kind under a made-up name. */
class OpenKind private constructor() {
    companion object {
        @JvmField
        val INSTANCE = OpenKind()
    }
}
