package app.channel

/** Stand-in for the coroutine library's channel marker symbols under a made-up name. */
object ChannelSymbols {
    /** Marks a slot that holds no element. */
    @JvmField
    val EMPTY = Any()
}
