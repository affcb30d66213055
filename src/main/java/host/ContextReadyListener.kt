/*
 * Calls inject() on the activity when the activity's context becomes available, which happens each
 * time the activity is created, before its own onCreate code runs.
 */
package host

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import app.devicecheck.SugarActivityBase

/** Injects an activity once its context is ready; [variant] is 2 for the web screen and 3 for the splash. */
class ContextReadyListener(private val activity: SugarActivityBase, private val variant: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        activity.inject()
    }
}
