/*
 * Exposes ktor's own pool object.
 */
package app.buffers

import io.ktor.util.cio.KtorDefaultPool
import io.ktor.utils.io.pool.ObjectPool
import java.nio.ByteBuffer

/** Stand-in for ktor's default buffer pool under a made-up name; it hands on to it. */
object ByteBufferPool {
    @JvmField
    val DEFAULT: ObjectPool<ByteBuffer> = KtorDefaultPool
}
