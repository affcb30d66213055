package app.firestore.util

/** Stand-in for Firestore's argument checks (the SDK is not served). */
object Preconditions {
    /** Throws NullPointerException with [message] when [value] is null, else hands it back. */
    @JvmStatic
    fun <T> checkNotNull(value: T?, message: String): T = value ?: throw NullPointerException(message)

    /** Throws IllegalArgumentException with [message] when [condition] is false. */
    @JvmStatic
    fun checkArgument(condition: Boolean, message: String) {
        if (!condition) throw IllegalArgumentException(message)
    }
}
