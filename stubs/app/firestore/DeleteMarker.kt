package app.firestore

/** Stand-in for Firestore's delete field value under a made-up name: a marker that removes a field. */
object DeleteMarker
