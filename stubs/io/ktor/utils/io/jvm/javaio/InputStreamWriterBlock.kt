package io.ktor.utils.io.jvm.javaio

import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.copyAndClose
import io.ktor.utils.io.pool.ObjectPool
import java.io.InputStream
import java.nio.ByteBuffer
import kotlin.coroutines.Continuation

/** Stand-in for the writer block of ktor 2's InputStream.toByteReadChannel: it copies [stream] into the writer's channel and closes it. */
class InputStreamWriterBlock(
    private val pool: ObjectPool<ByteBuffer>,
    private val stream: InputStream,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) {
    suspend fun run(scope: WriterScope) {
        stream.toByteReadChannel(scope.coroutineContext, pool).copyAndClose(scope.channel)
    }
}
