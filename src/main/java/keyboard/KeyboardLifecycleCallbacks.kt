/*
 * Watches every activity's lifecycle from the application, but acts only when its own activity is
 * destroyed. Then it has the helper remove the layout listener and unregisters itself, so it holds
 * no reference to the destroyed activity.
 */
package keyboard

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Stops the keyboard tracking when [activity] is destroyed, and unregisters itself. */
class KeyboardLifecycleCallbacks(
    private val helper: KeyboardLifecycleHelper,
    private val activity: Activity,
) : Application.ActivityLifecycleCallbacks {
    override fun onActivityDestroyed(destroyed: Activity) {
        // The check is by identity, so another instance of the same activity class doesn't end
        // this tracking.
        if (destroyed === activity) {
            helper.release()
            activity.application.unregisterActivityLifecycleCallbacks(this)
        }
    }

    override fun onActivityCreated(created: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(started: Activity) {}
    override fun onActivityResumed(resumed: Activity) {}
    override fun onActivityPaused(paused: Activity) {}
    override fun onActivityStopped(stopped: Activity) {}
    override fun onActivitySaveInstanceState(saved: Activity, outState: Bundle) {}
}
