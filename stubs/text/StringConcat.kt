package text

/** Stand-in for a library helper under a made-up name. */
object StringConcat {
    /** Appends [first] and [second] to [builder] and returns its text. */
    fun concat(builder: StringBuilder, first: String, second: String): String =
        builder.append(first).append(second).toString()
}
