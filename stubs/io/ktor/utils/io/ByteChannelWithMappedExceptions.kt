package io.ktor.utils.io

/**
 * Stand-in for ktor 2's byte channel with mapped exceptions (not in ktor 3): a [ByteChannel]
 * that first hands the cause it is cancelled with to [mapper], and is cancelled with what that
 * gives when it is a Throwable.
 */
class ByteChannelWithMappedExceptions(
    private val mapper: (Throwable?) -> Any?,
    autoFlush: Boolean,
    private val channel: ByteChannel = ByteChannel(autoFlush),
) : ByteReadChannel by channel, ByteWriteChannel by channel {
    override val closedCause: Throwable?
        get() = channel.closedCause

    override fun cancel(cause: Throwable?) = channel.cancel(mapper(cause) as? Throwable ?: cause)
}
