package firestoremodel

import app.model.SegmentPath

/** Stand-in for Firestore's DocumentKey under a made-up name: a document's path inside its database. */
class DocumentName(@JvmField val path: SegmentPath) {
    companion object {
        /** The document of a full name, "projects/p/databases/d/documents/" then the path. */
        @JvmStatic
        fun fromName(name: String): DocumentName {
            val full = ResourcePaths.parse(name)
            // The first five segments are dropped unchecked, while Firestore validates them.
            return DocumentName(SegmentPath((5 until full.length()).map(full::segment)))
        }
    }
}
