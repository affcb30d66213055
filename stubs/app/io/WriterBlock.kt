package app.io

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyAndClose
import kotlin.coroutines.Continuation

/** Stand-in for a ktor writer block under a made-up name: it copies [input] into [output] and closes [output]. */
class WriterBlock(
    private val input: ByteReadChannel,
    private val output: ByteWriteChannel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) {
    suspend fun run() {
        input.copyAndClose(output)
    }
}
