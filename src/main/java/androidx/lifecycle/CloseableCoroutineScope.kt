package androidx.lifecycle

import coroutineutils.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import coroutinescope.CoroutineContextHolder

class CloseableCoroutineScope(
    context: CoroutineContext
) : Closeable, CoroutineContextHolder {
    override val coroutineContext: CoroutineContext = context

    override fun close() {
        coroutineContext.cancel(null)
    }
}
