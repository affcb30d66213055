package app.coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/** Stand-in for the coroutine library's Job() factory under a made-up name; it hands on to it. */
fun StandaloneJob(parent: Job?): CompletableJob = Job(parent)
