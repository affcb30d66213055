/*
 * Wraps MainPartActivity actions as no-argument functions chosen by mode: modes 0 and 1 run
 * perform for its side effect and return Unit, and every other mode returns the activity's
 * MainPartViewModel from ViewModelProvider.
 */
package app.devicecheck

import com.galdelin.idlefarme.sugarpart.presentation.MainPartActivity
import com.galdelin.idlefarme.sugarpart.presentation.MainPartViewModel
import permissions.PermissionHelper
import androidx.lifecycle.ViewModelProvider

/**
 * Shared activity action; [mode] 0 registers the push tag, 1 shows the permission dialog,
 * anything else resolves the activity's view model.
 */
internal class ModelProvider(
    val activity: MainPartActivity,
    val mode: Int,
) : () -> Any {

    /**
     * Only mode 0 registers the push tag; every other value, not just 1, shows the permission
     * dialog wired to the activity's launchers.
     */
    fun perform() {
        when (mode) {
            0 -> {
                val model: MainPartViewModel = activity.viewModel
                model.registerPushSugarTag(activity.preferences)
            }
            else -> PermissionHelper.showPermissionDialog(
                activity = activity,
                context = activity,
                cameraPermissionRequest = activity.cameraPermissionDialog,
                resultLauncher = activity.cameraLauncher,
                filePickerLauncher = activity.filePickerLauncher,
                actionOnResult = ActivityAction(activity, 5),
            )
        }
    }

    override fun invoke(): Any {
        // The return type is Any, so callers must cast the result according to the mode they
        // created.
        return when (mode) {
            0, 1 -> {
                perform()
                Unit
            }
            else -> ViewModelProvider(activity).get(MainPartViewModel::class.java)
        }
    }
}
