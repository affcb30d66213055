package firestoremodel

import app.model.SegmentPath

/** Stand-in for Firestore's ResourcePath parsing under a made-up name. */
object ResourcePaths {
    /** The path of a '/'-separated resource name. */
    @JvmStatic
    fun parse(name: String): SegmentPath = SegmentPath.fromString(name)
}
