package coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** The coroutine library's job factory under a made-up name: a new job, child of [parent]. */
fun JobElement(parent: Job?): CompletableJob = Job(parent)
