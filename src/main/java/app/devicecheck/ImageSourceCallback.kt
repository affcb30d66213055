/*
 * Reacts to a boolean result and opens an image source when it is true. A source index of 0 opens
 * the camera route through PermissionHelper's permission dialog, and any other index launches a
 * gallery pick. After either launch, both choice flags on the activity's view model go back to
 * false.
 */
package app.devicecheck

import android.content.Intent
import android.provider.MediaStore
import androidx.lifecycle.Observer
import permissions.PermissionHelper
import com.galdelin.idlefarme.sugarpart.presentation.MainPartActivity

class ImageSourceCallback(
    val activity: MainPartActivity,
    val sourceIndex: Int,
) : Observer<Any?> {

    override fun onChanged(result: Any?) {
        when (sourceIndex) {
            0 -> {
                // The result must be a non-null Boolean, otherwise the cast throws; a false result
                // does nothing.
                if (result as Boolean) {
                    PermissionHelper.showPermissionDialog(
                        activity,
                        activity,
                        activity.cameraPermissionDialog,
                        activity.cameraLauncher,
                        activity.filePickerLauncher,
                        MainPartLambda(activity, 0)
                    )
                    // Both flags are cleared, not just the camera flag, so neither source stays
                    // marked as chosen after a launch.
                    activity.viewModel.cameraChosen.value = false
                    activity.viewModel.galleryChosen.value = false
                }
            }
            else -> {
                if (result as Boolean) {
                    // ACTION_PICK on the external images content URI asks for one image from
                    // shared storage.
                    activity.galleryLauncher.launch(
                        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    )
                    activity.viewModel.cameraChosen.value = false
                    activity.viewModel.galleryChosen.value = false
                }
            }
        }
    }
}
