package checks

/** Stand-in for Firestore's assertion helpers under a made-up name. */
object Invariants {
    /** Throws IllegalStateException with the formatted message when [condition] is false. */
    @JvmStatic
    fun require(condition: Boolean, format: String, vararg args: Any?) {
        // Throws IllegalStateException, while Firestore's assertion helpers throw AssertionError.
        if (!condition) throw IllegalStateException(String.format(format, *args))
    }

    /** Throws IllegalStateException with [message]. */
    @JvmStatic
    fun fail(message: String) {
        throw IllegalStateException(message)
    }
}
