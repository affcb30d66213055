package strings

/** Stand-in for the app's string hiding: it decodes nothing and hands its argument back unchanged. */
object StringDecoder {
    @JvmStatic
    fun decode(text: String): String = text
}
