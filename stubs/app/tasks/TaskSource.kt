package app.tasks

import tasks.PendingResult

/** Stand-in for the Play services TaskCompletionSource under a made-up name: the task it completes. */
class TaskSource {
    @JvmField
    val task = PendingResult()

    fun setResult(value: Any?) = task.complete(value, null)
}
