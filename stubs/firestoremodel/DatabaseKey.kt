package firestoremodel

/** Stand-in for Firestore's DatabaseId under a made-up name: a project and a database. */
data class DatabaseKey(val projectName: String, val databaseName: String)
