package com.google.android.gms.internal.measurement

import app.channel.WriterHandle
import app.io.WriterBlock
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.jvm.javaio.qXyPnSPxJvuNKFoVWigx_2
import io.ktor.utils.io.writer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Stand-in for library helpers under a made-up name. */
object BgLiJvWMfYvUJgARGpHs_2 {
    /** Starts a ktor writer in [scope] that runs [block] into a new channel; the handle gives that channel. */
    @JvmStatic
    fun gvoiMQoIKMmOAQOQiLGb(scope: CoroutineScope, context: CoroutineContext, autoFlush: Boolean, block: qXyPnSPxJvuNKFoVWigx_2): WriterHandle {
        val job = scope.writer(context, autoFlush) { block.run(this) }
        return WriterHandle(job.channel, job.job)
    }

    /** Launches [block] in [scope]; when it fails, [channel] is cancelled with the cause. */
    @JvmStatic
    fun yyzJYbkvCzgZLIGbDlQG(scope: CoroutineScope, context: CoroutineContext, channel: ByteWriteChannel, attachJob: Boolean, block: WriterBlock): Job =
        scope.launch(context) { block.run() }.apply { invokeOnCompletion { cause -> if (cause != null) channel.cancel(cause) } }
}
