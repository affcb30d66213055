package retrofit

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/** Retrofit's platform under a made-up name: Android, which has Java 8 types and calls back on the main thread. */
class Platform private constructor() {
    /**
     * Always true; Retrofit's Android platform sets it only on API 24 or later.
     */
    val hasJava8Types = true

    fun defaultCallbackExecutor(): Executor {
        val handler = Handler(Looper.getMainLooper())
        return Executor { handler.post(it) }
    }

    companion object {
        @JvmField
        val PLATFORM = Platform()
    }
}
