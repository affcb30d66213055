package app.sugar.sync

/**
 * Stand-in for a library's holder of captured values under a made-up name: a document id, the
 * counter field's name, the target value, the Firestore instance and the collection path.
 */
class SugarArgs(
    @JvmField val key: Any?,
    @JvmField val first: Any?,
    @JvmField val second: Long,
    @JvmField val third: Any?,
    @JvmField val collectionPath: Any?,
)
