package webview

/** The pending page permission request, under the name the result callbacks use. */
typealias WebPermissions = webpermissions.PermissionRequestHolder
