package io.ktor.utils.io

/** Stand-in for the I/O library's write channel under a made-up name; it hands on to it. */
class HThWXAbVViZHsTOjdcrq_2(val channel: ByteWriteChannel) {
    /** Cancels the channel with [cause]. */
    fun criiuRGwqFQjZYHMhZZi(cause: Throwable) = channel.cancel(cause)
}
