/*
 * Runs as a global-layout listener. On each layout pass it measures how much of the root view the
 * visible window frame leaves out. It reports only changes, so repeated layouts with the keyboard
 * state unchanged report nothing.
 */
package keyboard

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultCallback

/**
 * Tells [listener] whether the keyboard is open, each time that changes: the keyboard counts as
 * open while it hides more than a quarter of the window.
 */
class KeyboardLayoutListener(
    private val activity: Activity,
    private val listener: ActivityResultCallback<Any?>,
) : ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Starts false, so a first layout with the keyboard closed reports nothing.
     */
    private var open = false

    val rootView: View
        get() = activity.findViewById<View>(android.R.id.content)!!.rootView

    override fun onGlobalLayout() {
        val root = rootView
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        // For a 2000 px root, a visible height of 1200 px leaves 800 > 500 hidden, so the keyboard
        // counts as open; a visible height of 1800 px leaves 200, so it counts as closed.
        val nowOpen = root.height - visible.height() > root.height / 4
        if (nowOpen != open) {
            open = nowOpen
            listener.onActivityResult(nowOpen)
        }
    }
}
