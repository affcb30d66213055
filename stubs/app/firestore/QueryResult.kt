package app.firestore

import com.google.android.gms.internal.measurement.sWrqhfKThgJWItFoaoxV_2

/** Stand-in for Firestore's QuerySnapshot under a made-up name: the documents a query gave. */
class QueryResult(private val entries: List<EntryHolder>) : Iterable<Any?> {
    override fun iterator(): sWrqhfKThgJWItFoaoxV_2 = sWrqhfKThgJWItFoaoxV_2(entries.iterator())
}
