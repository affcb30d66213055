/*
 * release removes the layout listener from the root view's tree observer, which ends the keyboard
 * reports for the activity.
 */
package keyboard

import android.app.Activity

/** Stops the keyboard tracking of [activity]. */
class KeyboardLifecycleHelper(private val activity: Activity, private val layoutListener: KeyboardLayoutListener) {
    fun release() {
        layoutListener.rootView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
