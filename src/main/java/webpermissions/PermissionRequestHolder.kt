/*
 * Keeps one page permission request for the whole process until the camera flow grants it and
 * clears it.
 */
package webpermissions

import android.webkit.PermissionRequest

/** The page's permission request that waits for the camera permission, if any. */
object PermissionRequestHolder {
    @JvmField
    var pendingRequest: PermissionRequest? = null
}
