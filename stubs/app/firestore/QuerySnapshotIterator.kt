package app.firestore

/** Stand-in for Firestore's query snapshot iterator (the SDK is not served); it hands on to [source]. */
class QuerySnapshotIterator(private val source: Iterator<*>) : Iterator<Any?> by source
