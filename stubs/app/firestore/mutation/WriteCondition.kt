package app.firestore.mutation

/** Stand-in for Firestore's Precondition under a made-up name: an update time, and whether the document must exist. */
class WriteCondition(@JvmField val updateTime: Any?, @JvmField val exists: Boolean?)
