package seq

/** Stand-in for a standard-library helper under a made-up name. */
object SequenceFactory {
    /** [seed], then [next] of each element until it gives null. */
    fun <T : Any> generate(seed: T?, next: (T) -> T?): Sequence<T> = generateSequence(seed, next)
}
