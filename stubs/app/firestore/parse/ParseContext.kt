package app.firestore.parse

import app.model.SegmentPath

/** Stand-in for Firestore's user data parse context (the SDK is not served): the data parsed so far and the field path being parsed. */
class ParseContext(
    @JvmField val accumulator: ParsedData,
    @JvmField val path: SegmentPath?,
    @JvmField val arrayElement: Boolean,
) {
    /** Throws IllegalArgumentException when [segment] begins and ends with "__". */
    fun validatePathSegment(segment: String) {
        // Checked for every source here, while Firestore checks this only for writes and also
        // rejects empty segments.
        require(!(segment.startsWith("__") && segment.endsWith("__"))) { "Document fields cannot begin and end with \"__\"" }
    }
}
