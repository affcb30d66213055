package camera

/** The photo helper under the name the image source dialog uses. */
typealias CameraCapture = permissions.PermissionHelper
