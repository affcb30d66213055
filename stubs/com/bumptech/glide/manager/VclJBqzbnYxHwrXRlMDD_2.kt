package com.bumptech.glide.manager

import app.firestore.parse.ParsedData
import app.model.FieldKey

/** Stand-in for Firestore's user data parse context under a made-up name: the data parsed so far and the field path being parsed. */
class VclJBqzbnYxHwrXRlMDD_2(
    @JvmField val accumulator: ParsedData,
    @JvmField val mUXSQGBlnLbxaqMkhiQx: Any?,
    @JvmField val arrayElement: Boolean,
) {
    /** Throws IllegalArgumentException when [segment] begins and ends with "__". */
    fun neCqWHRrxqjNxdxIRnUk(segment: String) {
        require(!(segment.startsWith("__") && segment.endsWith("__"))) { "Document fields cannot begin and end with \"__\"" }
    }
}
