package app.jobs

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job

/** Stand-in for the coroutine library's Job context key under a made-up name. */
object ContinuationKey {
    @JvmField
    val KEY: CoroutineContext.Key<Job> = Job
}
