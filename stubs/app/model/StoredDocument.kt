package app.model

/** Stand-in for Firestore's Document under a made-up name: its field values. */
class StoredDocument(@JvmField val snapshot: ObjectBuilder)
