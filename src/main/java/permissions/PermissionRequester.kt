package permissions

/** The photo helper under the name the message bar's retry uses. */
typealias PermissionRequester = PermissionHelper
