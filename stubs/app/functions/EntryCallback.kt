package app.functions

/** Stand-in for a library callback under a made-up name: it takes one name and its values. */
fun interface EntryCallback {
    fun accept(name: String, values: List<String>)
}
