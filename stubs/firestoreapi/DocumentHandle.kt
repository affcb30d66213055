package firestoreapi

import com.google.firebase.firestore.FirebaseFirestore
import firestoremodel.DocumentName

/** Stand-in for Firestore's DocumentReference under a made-up name: a document's name and its instance. */
class DocumentHandle(@JvmField val name: DocumentName, @JvmField val firestore: FirebaseFirestore)
