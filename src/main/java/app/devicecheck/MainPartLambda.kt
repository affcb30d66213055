/*
 * Runs one of several actions on the activity, chosen by the caseId fixed at construction, using
 * the value passed to invoke. Cases 0, 1, 2 and any unlisted id store a String as cameraImageUri.
 * Case 3 stores a link and handles notification permission. Case 4 takes a file chooser callback.
 */
package app.devicecheck

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import androidx.core.content.ContextCompat
import com.galdelin.idlefarme.sugarpart.presentation.MainPartActivity

class MainPartLambda(
    private val activity: MainPartActivity,
    private val caseId: Int
) : Function1<Any, Unit> {

    /**
     * Each case casts p1 itself, so a value of the wrong type throws ClassCastException instead of
     * being ignored.
     */
    override fun invoke(p1: Any) {
        when (caseId) {

            0 -> {
                val url = p1 as String
                activity.cameraImageUri = url
            }

            1 -> {
                val url = p1 as String
                activity.cameraImageUri = url
            }

            2 -> {
                val url = p1 as String
                activity.cameraImageUri = url
            }

            // Stores the link, then asks for notification permission on Android 13+ before continuing
            3 -> {
                val url = p1 as String
                activity.sugarLinkLoad = url

                // ModelProvider(activity, 0) runs only when no request is launched, because the
                // permission is already granted or not needed.
                val resumeCallback: () -> Any = ModelProvider(activity, 0)

                // Below API 33 there is no runtime notification permission to ask for.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val notifPerm = Manifest.permission.POST_NOTIFICATIONS
                    if (ContextCompat.checkSelfPermission(activity, notifPerm) != PackageManager.PERMISSION_GRANTED) {
                        activity.permissionLauncher.launch(notifPerm)
                    } else {
                        resumeCallback()
                    }
                } else {
                    resumeCallback()
                }
            }

            // Keeps the file chooser callback and shows the image source dialog
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = p1 as ValueCallback<Array<Uri>>
                // Assigned before the dialog opens and replaces any callback the activity held
                // before.
                activity.fileChooserCallback = callback

                val dialog = ImageSourceDialog()
                dialog.show(activity.supportFragmentManager, "camOrGalleryPick")
            }

            else -> {
                val url = p1 as String
                activity.cameraImageUri = url
            }
        }
    }
}
