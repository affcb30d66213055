package firestoreapi

/** Stand-in for Firestore's ServerTimestampBehavior under a made-up name: what a pending server time reads as. */
enum class ServerTimeMode { NONE, ESTIMATE, PREVIOUS }
