package logging

import android.util.Log

/** Stand-in for Firestore's logger under a made-up name. */
object FirestoreLog {
    /** Logs the formatted message under [tag]: level 1 as debug, 2 and above as a warning. */
    @JvmStatic
    fun log(level: Int, tag: String, format: String, vararg args: Any?) {
        Log.println(if (level >= 2) Log.WARN else Log.DEBUG, tag, String.format(format, *args))
    }
}
