package io.ktor.utils.io

/**
 * Stand-in for ktor's byte channel with mapped exceptions under a made-up name: a [ByteChannel]
 * that first hands the cause it is cancelled with to [mapper], and is cancelled with what that
 * gives when it is a Throwable.
 */
class dFHfqwxAlLGGHVsHMUkm_2(
    private val mapper: (Throwable?) -> Any?,
    autoFlush: Boolean,
    private val channel: ByteChannel = ByteChannel(autoFlush),
) : ByteReadChannel by channel, ByteWriteChannel by channel {
    override val closedCause: Throwable?
        get() = channel.closedCause

    override fun cancel(cause: Throwable?) = channel.cancel(mapper(cause) as? Throwable ?: cause)
}
