package coroutineutils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.cancel as cancelContext
import java.util.concurrent.CancellationException

/** The coroutine library's context cancel under a made-up name: cancels the context's job. */
fun CoroutineContext.cancel(cause: CancellationException?) = cancelContext(cause)
