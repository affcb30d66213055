/*
 * Holds a single check method.
 */
package app.asserts

/** Stand-in for Firestore's assertion helper under a made-up name. */
object Assertions {
    /** Throws IllegalStateException with [message] when [condition] is false. */
    @JvmStatic
    fun verify(condition: Boolean, message: String) {
        if (!condition) throw IllegalStateException(message)
    }
}
