package app.model

/** Stand-in for Firestore's resource and field paths under a made-up name: a list of segments. */
class SegmentPath(private val segments: List<String>) {
    fun length(): Int = segments.size

    fun segment(index: Int): String = segments[index]

    /** The last segment. */
    fun name(): String = segments.last()

    fun append(path: SegmentPath): SegmentPath = SegmentPath(segments + path.segments)

    /** The segments joined with '/'. */
    fun asString(): String = segments.joinToString("/")

    override fun toString(): String = asString()

    /**
     * fromString skips the empty segments of '//' and takes null as empty, while Firestore's
     * ResourcePath rejects '//'.
     */
    companion object {
        @JvmField
        val EMPTY_PATH = SegmentPath(emptyList())

        /** The path of a '/'-separated string; empty segments are left out. */
        @JvmStatic
        fun fromString(path: String?): SegmentPath = SegmentPath(path.orEmpty().split('/').filter { it.isNotEmpty() })
    }
}
