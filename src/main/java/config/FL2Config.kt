/*
 * Builds and splits link strings: addSugar joins a query segment with "?" when the link has none
 * yet and "&" otherwise, and extractUrl cuts a link into a trimmed address and a trimmed query.
 */
package config

/** Link helpers of the splash routing. */
object FL2Config {
    /** Adds [segment] to the query of [url]. */
    fun addSugar(url: String, segment: String): String =
        if (url.contains('?')) "$url&$segment" else "$url?$segment"

    /** Splits a link into its address and its query ("" when it has none). */
    fun extractUrl(link: String): Pair<String, String> {
        // Only the first "?" splits, so later ones stay in the query: "a?b?c" gives ("a", "b?c").
        val query = link.indexOf('?')
        return if (query < 0) Pair(link.trim(), "") else Pair(link.substring(0, query).trim(), link.substring(query + 1).trim())
    }

    /** The app's string hiding: per the project's rules it decodes nothing and hands its argument back. */
    fun decodeSegment(text: String): String = text

    /** The app's string hiding: per the project's rules it decodes nothing and hands its argument back. */
    fun fromBase(text: String): String = text
}
