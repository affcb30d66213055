package tasks

import java.util.concurrent.Executor

/**
 * Stand-in for the Play services Task under a made-up name: it completes once, with a result or
 * an exception, and then runs its listeners on their executors.
 */
class PendingResult {
    private val actions = ArrayList<Pair<Executor, (PendingResult) -> Unit>>()
    private var done = false

    /**
     * Readable as is, even before completion or after failure; Task.getResult throws in both
     * cases.
     */
    var result: Any? = null
        private set

    var exception: Exception? = null
        private set

    /** Completes with [value], or fails with [error] when it is not null; throws when already complete. */
    fun complete(value: Any?, error: Exception?) {
        val pending =
            synchronized(this) {
                check(!done) { "Task is already complete" }
                done = true
                result = value
                exception = error
                actions.toList().also { actions.clear() }
            }
        pending.forEach { (executor, action) -> executor.execute { action(this) } }
    }

    fun addOnSuccessListener(executor: Executor, listener: ResultListener): PendingResult =
        whenDone(executor) { if (it.exception == null) listener.onSuccess(it.result) }

    fun addOnFailureListener(executor: Executor, listener: ErrorListener): PendingResult =
        whenDone(executor) { task -> task.exception?.let { listener.onFailure(it) } }

    /** A task completed with what [continuation] gives for this one once it is complete, or failed with what it throws. */
    fun continueWith(executor: Executor, continuation: (PendingResult) -> Any?): PendingResult {
        val next = PendingResult()
        whenDone(executor) {
            try {
                next.complete(continuation(it), null)
            } catch (e: Exception) {
                next.complete(null, e)
            }
        }
        return next
    }

    private fun whenDone(executor: Executor, action: (PendingResult) -> Unit): PendingResult {
        synchronized(this) {
            if (!done) {
                actions.add(executor to action)
                return this
            }
        }
        executor.execute { action(this) }
        return this
    }
}
