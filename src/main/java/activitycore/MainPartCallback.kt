/*
 * One callback type serves all of the web screen's result launchers. The mode given when each
 * launcher is registered picks the branch that runs.
 */
package activitycore

import androidx.activity.result.ActivityResultCallback
import app.devicecheck.FileChooserResultCallback
import com.galdelin.idlefarme.sugarpart.presentation.MainPartActivity

/**
 * The web screen's result callback: [mode] 0 to 3 are its activity results, which
 * FileChooserResultCallback handles; 4 is the keyboard, whose closing brings back full screen.
 */
class MainPartCallback(private val activity: MainPartActivity, private val mode: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        when (mode) {
            // Only a false result restores full screen. In mode 4, a true or non-Boolean result
            // does nothing.
            4 -> if (result == false) activity.applyFullScreen()
            else -> FileChooserResultCallback(activity, mode).onActivityResult(result)
        }
    }
}
