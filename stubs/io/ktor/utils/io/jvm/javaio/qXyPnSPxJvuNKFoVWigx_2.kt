package io.ktor.utils.io.jvm.javaio

import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.copyAndClose
import io.ktor.utils.io.pool.ObjectPool
import java.io.InputStream
import java.nio.ByteBuffer
import kotlin.coroutines.Continuation

/** Stand-in for ktor's stream-reading writer block under a made-up name: it copies [stream] into the writer's channel and closes it. */
class qXyPnSPxJvuNKFoVWigx_2(
    private val pool: ObjectPool<ByteBuffer>,
    private val stream: InputStream,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) {
    suspend fun run(scope: WriterScope) {
        stream.toByteReadChannel(scope.coroutineContext, pool).copyAndClose(scope.channel)
    }
}
