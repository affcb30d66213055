package app.support

import android.util.Log

/** Stand-in for library helpers under a made-up name: a debug log of values, and string joining. */
object EventLog {
    /** Logs [value] at debug level. */
    @JvmStatic
    fun record(value: Any?) {
        Log.d("EventLog", value.toString())
    }

    /** The parts joined into one string. */
    @JvmStatic
    fun concat(vararg parts: Any?): String = parts.joinToString("")
}
