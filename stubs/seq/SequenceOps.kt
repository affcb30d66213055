package seq

/** Stand-in for a standard-library helper under a made-up name. */
object SequenceOps {
    /** The last element; throws NoSuchElementException when there is none. */
    fun <T> lastElement(sequence: Sequence<T>): T = sequence.last()
}
