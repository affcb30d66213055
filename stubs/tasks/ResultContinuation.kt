package tasks

/** Stand-in for the Play services SuccessContinuation under a made-up name: the task that follows a result. */
interface ResultContinuation {
    fun processAppSettings(value: Any?): PendingResult
}
