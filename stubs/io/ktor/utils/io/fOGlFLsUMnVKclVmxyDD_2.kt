package io.ktor.utils.io

/** Stand-in for the I/O library's read channel under a made-up name; it hands on to it. */
class fOGlFLsUMnVKclVmxyDD_2(val channel: ByteReadChannel) {
    /** Cancels the channel with [cause]. */
    fun hMqpFfoIxQStUPltHBWr(cause: Throwable) = channel.cancel(cause)
}
