/*
 * Enabled from the start, so it takes every back press while it is registered.
 */
package androidx.fragment.app

import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import com.galdelin.idlefarme.sugarpart.presentation.MainPartActivity

/** The web screen's back: back in the page's history while it has one, else out of the screen. */
class WebBackPressedCallback(private val activity: MainPartActivity) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // The cast throws if parentGroup is some other kind of view. A missing binding or view
        // goes straight to finishing the activity.
        val web = activity.binding?.parentGroup as WebView?
        if (web != null && web.canGoBack()) {
            web.goBack()
        } else {
            activity.finish()
        }
    }
}
