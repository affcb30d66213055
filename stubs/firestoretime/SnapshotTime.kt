package firestoretime

/** Stand-in for Firestore's Timestamp under a made-up name: nanoseconds and seconds. */
class SnapshotTime(@JvmField val nanoseconds: Int, @JvmField val seconds: Long)
