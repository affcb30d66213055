package app.firebase.support

import java.util.concurrent.Executor
import tasks.PendingResult

/** Stand-in for the crash reporter's controller under a made-up name: whether its reports are prepared, and two one-time signals. */
class ReportController {
    @JvmField
    var prepared = false

    @JvmField
    val reportTask = Signal()

    @JvmField
    val reportSignal = Signal()

    /** A one-time signal: its task completes with the value it is released with. */
    class Signal {
        @JvmField
        val task = PendingResult()

        fun release(value: Any?) = task.complete(value, null)

        /** Releases with [value] on [executor], or on the calling thread when it is null. */
        fun dispatch(value: Any?, executor: Executor?) {
            if (executor == null) release(value) else executor.execute { release(value) }
        }
    }

    companion object {
        @JvmStatic
        fun prepareReports(controller: ReportController) {
            controller.prepared = true
        }
    }
}
