package app.firestore.util

import tasks.PendingResult

/** Stand-in for Firestore's task continuations under a made-up name. */
object ErrorTransformers {
    /** Gives null for a successful task and throws the exception of a failed one. */
    @JvmField
    val VOID: (PendingResult) -> Any? = { task ->
        task.exception?.let { throw it }
        null
    }
}
