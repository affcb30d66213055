package codec

/**
 * Stand-ins for the app's string hiding: per the project's rules, they decode nothing and hand
 * their argument back unchanged.
 */
fun decodeText(text: String): String = text

fun decodeCipherName(text: String): String = text

/** Reads pairs of hex digits as bytes; a string that is not hex throws NumberFormatException. */
fun String.hexToBytes(): ByteArray = ByteArray(length / 2) { substring(it * 2, it * 2 + 2).toInt(16).toByte() }
