package app.firestore.parse

import app.firestore.core.UpdateSource

/** Stand-in for Firestore's parsed user data under a made-up name: the values, the field mask and the transforms. */
class ParsedData(@JvmField val data: Any?, @JvmField val mask: Any?, @JvmField val transforms: Any?, @JvmField val kind: Int) {
    /** An empty accumulator for data parsed for [source]. */
    constructor(source: UpdateSource) : this(null, LinkedHashSet<Any?>(), ArrayList<Any?>(), 0) {
        this.source = source
    }

    @JvmField
    var source: UpdateSource? = null
}
