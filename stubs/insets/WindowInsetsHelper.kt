package insets

import android.view.View
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/** The core library's WindowInsetsControllerCompat under a made-up name, with the two calls the web screen makes. */
class WindowInsetsHelper(window: Window, view: View) {
    val controller = Controller(WindowInsetsControllerCompat(window, view))

    class Controller(private val controller: WindowInsetsControllerCompat) {
        fun hideSystemBars() = controller.hide(WindowInsetsCompat.Type.systemBars())

        /** Lets a swipe show the bars for a while. */
        fun applyBarsBehavior() {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }
}
