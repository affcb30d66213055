package app.store

/** Stand-in for a library's mapped collection view under a made-up name. */
class MappedCollection(
    @JvmField val delegate: MutableCollection<Any?>,
    @JvmField val transform: (Any?) -> Any?,
) : AbstractCollection<Any?>() {
    override val size: Int
        get() = delegate.size

    override fun iterator(): Iterator<Any?> = TransformingIterator(this)
}
