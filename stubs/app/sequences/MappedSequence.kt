package app.sequences

import app.store.TransformingIterator

/** Stand-in for the standard library's mapped sequence under a made-up name. */
class MappedSequence(@JvmField val source: Any?, @JvmField val transformer: (Any?) -> Any?) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = TransformingIterator(this)
}
