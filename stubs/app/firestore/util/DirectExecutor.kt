package app.firestore.util

import java.util.concurrent.Executor

/** Stand-in for Firestore's direct executor under a made-up name: it runs each task on the calling thread. */
enum class DirectExecutor : Executor {
    INSTANCE;

    override fun execute(command: Runnable) = command.run()
}
