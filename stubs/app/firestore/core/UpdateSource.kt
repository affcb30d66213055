package app.firestore.core

/** Stand-in for Firestore's user data source under a made-up name: which call the data is parsed for. */
enum class UpdateSource { Set, MergeSet, Update, Argument }
