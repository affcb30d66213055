package taskutil

import tasks.PendingResult

/** Stand-in for the Play services Tasks helpers under a made-up name. */
object PendingResults {
    /** A task already completed with [value]. */
    @JvmStatic
    fun completed(value: Any?): PendingResult = PendingResult().apply { complete(value, null) }
}
