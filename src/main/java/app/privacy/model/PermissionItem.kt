package app.privacy.model

/**
 * One row of the privacy screen: a permission's title, its name (a manifest permission, or the key
 * of a permission granted on a system settings page), its description, whether it is granted, and
 * whether it is a runtime permission that the app asks for itself.
 */
class PermissionItem(
    var permissionTitle: String = "",
    var permissionName: String = "",
    var description: String = "",
    var isPermissionGranted: Boolean = false,
    var isPermissionTypeRunTime: Boolean = false,
)
