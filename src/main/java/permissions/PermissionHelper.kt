/*
 * Handles the camera path for web pages and for the profile. showPermissionDialog first checks the
 * camera permission; without it, it shows the given dialog or asks for the permission directly.
 * With the permission, a page request waiting in WebPermissions is granted and cleared. Otherwise
 * launchPicker creates an empty MediaStore image entry, hands its address to the caller, and opens
 * the camera to write into it. pickImage only reorders its arguments for showPermissionDialog.
 */
package permissions

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import webview.WebPermissions

/** Takes a photo, asking for the camera permission first. */
object PermissionHelper {
    /**
     * With the camera permission, grants the page's waiting permission request or else takes a
     * photo; without it, shows [cameraPermissionRequest], whose OK asks for it through [resultLauncher].
     */
    fun showPermissionDialog(
        activity: Activity,
        context: Context,
        cameraPermissionRequest: AlertDialog?,
        resultLauncher: ActivityResultLauncher<String>,
        filePickerLauncher: ActivityResultLauncher<Intent>,
        actionOnResult: (String) -> Unit,
    ) {
        // Without the permission this call ends here; a waiting page request stays in the holder,
        // so a later call made after the grant can still answer it.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // With a null dialog there is no explanation step, and the system permission prompt
            // launches at once.
            if (cameraPermissionRequest != null) cameraPermissionRequest.show() else resultLauncher.launch(Manifest.permission.CAMERA)
            return
        }
        val request = WebPermissions.pendingRequest
        if (request != null) {
            // Grants every resource the page asked for, then clears the holder so that the same
            // request is never granted twice.
            request.grant(request.resources)
            WebPermissions.pendingRequest = null
        } else {
            launchPicker(activity, filePickerLauncher, actionOnResult)
        }
    }

    /** Opens the camera on a new image, whose address goes to [actionOnResult] first. */
    fun launchPicker(activity: Activity, launcher: ActivityResultLauncher<Intent>, actionOnResult: (String) -> Unit) {
        // If MediaStore can't create the entry, insert returns null, and neither the callback nor
        // the camera runs.
        val image = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues()) ?: return
        // The address goes out before the camera starts, so the caller already holds the photo's
        // location when the capture result comes back.
        actionOnResult(image.toString())
        // EXTRA_OUTPUT makes the camera app write the full image into that entry instead of
        // returning only a thumbnail.
        launcher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, image))
    }

    /** The same for the profile: its capture launcher comes before its permission launcher. */
    fun pickImage(
        context: Context,
        activity: Activity,
        permissionDialog: AlertDialog?,
        captureLauncher: ActivityResultLauncher<Intent>,
        permissionLauncher: ActivityResultLauncher<String>,
        actionOnResult: (String) -> Unit,
    ) = showPermissionDialog(activity, context, permissionDialog, permissionLauncher, captureLauncher, actionOnResult)
}
