package app.firestore

import app.model.DocKey
import app.model.StoredDocument
import com.google.firebase.firestore.FirebaseFirestore

/** Stand-in for Firestore's query document snapshot under a made-up name: the instance, the document key and the document. */
class EntryHolder(
    @JvmField val firestore: FirebaseFirestore,
    @JvmField val snapshot: DocKey,
    @JvmField val data: StoredDocument?,
)
