package firestore.watch

/**
 * Stand-in for the app's string hiding: per the project's rules, it decodes nothing and hands every
 * argument back unchanged.
 */
object ReferrerConfig {
    @JvmStatic
    fun decode(text: String): String = text

    @JvmStatic
    fun unscramble(text: String): String = text
}
