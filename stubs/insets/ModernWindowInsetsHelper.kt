package insets

import android.view.Window
import androidx.core.view.WindowCompat

/** The core library's window helper for API 30 and up, under a made-up name; it hands on to WindowCompat. */
object ModernWindowInsetsHelper {
    /**
     * WindowCompat picks its path by the running API level, whatever this helper's level.
     */
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
