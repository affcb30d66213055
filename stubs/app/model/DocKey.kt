package app.model

/** Stand-in for Firestore's DocumentKey under a made-up name: the document's path. */
class DocKey(@JvmField val kind: SegmentPath)
