package app.firestore

/** The server timestamp behaviour under a second made-up name. */
typealias TimestampBehavior = firestoreapi.ServerTimeMode
