package app.snapshot

/** Stand-in for Firestore's UserDataWriter under a made-up name: the helper's kind that holds an instance and a server time mode. */
typealias SnapshotWriter = app.firebase.support.SessionHelper
