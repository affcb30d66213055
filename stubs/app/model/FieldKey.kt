package app.model

/** Stand-in for Firestore's field path under a made-up name; a path of segments like a resource path. */
typealias FieldKey = SegmentPath
