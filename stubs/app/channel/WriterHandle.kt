package app.channel

import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Job

/** Stand-in for ktor's writer job under a made-up name: the job that writes and the channel it writes to. */
class WriterHandle(@JvmField val channel: ByteReadChannel?, @JvmField val job: Job)
