package io.ktor.utils.io

import app.channel.WriterHandle
import app.io.WriterBlock
import io.ktor.utils.io.jvm.javaio.InputStreamWriterBlock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Stand-in for ktor 2's channel coroutine builders (writer, launchChannel), as the app calls them. */
object ChannelCoroutines {
    /** Starts a ktor writer in [scope] that runs [block] into a new channel; the handle gives that channel. */
    @JvmStatic
    fun writer(scope: CoroutineScope, context: CoroutineContext, autoFlush: Boolean, block: InputStreamWriterBlock): WriterHandle {
        val job = scope.writer(context, autoFlush) { block.run(this) }
        return WriterHandle(job.channel, job.job)
    }

    /** Launches [block] in [scope]; when it fails, [channel] is cancelled with the cause. */
    @JvmStatic
    fun launchChannel(scope: CoroutineScope, context: CoroutineContext, channel: ByteWriteChannel, attachJob: Boolean, block: WriterBlock): Job =
        scope.launch(context) { block.run() }.apply { invokeOnCompletion { cause -> if (cause != null) channel.cancel(cause) } }
}
