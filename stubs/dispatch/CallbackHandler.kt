package dispatch

import android.os.Handler

/** Stand-in for a dispatcher's handler under a made-up name; it hands on to the platform handler. */
class CallbackHandler(private val handler: Handler) {
    /** Removes pending posts of [callback]; null removes nothing. */
    fun removeCallbacks(callback: Runnable?) {
        if (callback != null) handler.removeCallbacks(callback)
    }
}
