/*
 * Answers the activity's pending web file chooser and its permission requests from activity
 * results, with one instance per launcher chosen by mode. Capture and pick results always pass a
 * one-element Uri array to the pending fileChooserCallback and then clear it, so each callback is
 * answered once. A granted camera permission either grants the page request held in WebPermissions
 * or opens the file picker, and a refusal shows a message bar.
 */
package app.devicecheck

import android.app.Activity.RESULT_OK
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.catcher.binding.MultiActionClickListener
import com.galdelin.idlefarme.sugarpart.presentation.MainPartActivity
import permissions.PermissionHelper
import message.MessageBar
import webview.WebPermissions

/**
 * Shared result callback; [mode] selects the handled result:
 * 0 camera capture, 1 file pick, 2 camera permission, anything else another permission.
 */
internal class FileChooserResultCallback(
    val activity: MainPartActivity,
    val mode: Int,
) : ActivityResultCallback<Any?> {

    override fun onActivityResult(result: Any?) {
        when (mode) {
            0 -> {
                // The cast requires that modes 0 and 1 are attached to a launcher producing
                // ActivityResult; a Boolean result here would throw ClassCastException.
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == RESULT_OK) {
                    val uri = Uri.parse(activity.cameraImageUri)
                    activity.fileChooserCallback?.onReceiveValue(arrayOf(uri))
                } else {
                    activity.fileChooserCallback?.onReceiveValue(arrayOf(Uri.parse("")))
                }

                activity.fileChooserCallback = null
            }
            1 -> {
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == RESULT_OK) {
                    // When the result carries no data the fallback still keeps the array at
                    // exactly one element.
                    val uris = listOf(activityResult.data?.data ?: Uri.parse(""))
                    activity.fileChooserCallback?.onReceiveValue(uris.toTypedArray())
                } else {
                    activity.fileChooserCallback?.onReceiveValue(arrayOf(Uri.parse("")))
                }

                activity.fileChooserCallback = null
            }
            2 -> {
                val granted = result as Boolean
                if (granted) {
                    // A web page waiting for the permission gets it; otherwise open the picker.
                    val request = WebPermissions.pendingRequest
                    if (request != null) {
                        // The pending request is cleared after granting, so a later grant opens
                        // the picker instead of granting the same request twice.
                        request.grant(request.resources)
                        WebPermissions.pendingRequest = null
                    } else {
                        PermissionHelper.launchPicker(
                            activity,
                            activity.filePickerLauncher,
                            ActivityAction(activity, 1),
                        )
                    }
                } else {
                    val bar = MessageBar.make(
                        activity.binding!!.layout,
                        "App needs camera permissions to work",
                    )
                    bar.setListener(MultiActionClickListener(1, activity))
                    bar.show()
                }
            }
            else -> {
                // In this mode a refusal is ignored and only a grant registers the push tag.
                val granted = result as Boolean
                if (granted) {
                    activity.viewModel.registerPushSugarTag(activity.preferences)
                }
            }
        }
    }
}
