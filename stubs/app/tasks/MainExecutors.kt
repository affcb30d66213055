package app.tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Stand-in for the Play services task executors under a made-up name. */
object MainExecutors {
    /** Runs each task on the main thread. */
    @JvmField
    val MAIN_THREAD = Executor { Handler(Looper.getMainLooper()).post(it) }
}
