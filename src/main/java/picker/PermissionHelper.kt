package picker

/** The photo helper under the name the profile uses. */
typealias PermissionHelper = permissions.PermissionHelper
