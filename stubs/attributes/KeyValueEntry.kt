package attributes

/** Stand-in for a library's key and value pair under a made-up name. */
data class KeyValueEntry(val key: String, val value: String)
