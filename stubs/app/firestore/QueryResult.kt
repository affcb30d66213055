package app.firestore

/** Stand-in for Firestore's QuerySnapshot under a made-up name: the documents a query gave. */
class QueryResult(private val entries: List<EntryHolder>) : Iterable<Any?> {
    override fun iterator(): QuerySnapshotIterator = QuerySnapshotIterator(entries.iterator())
}
