package app.collections

/** Stand-in for a library's indexed collection under a made-up name. */
interface IndexedCollection {
    fun getSize(): Int

    /** The entry at [index], read with [readIndex]. */
    fun getEntry(index: Int, readIndex: Int): Any?

    fun removeAt(index: Int)
}
