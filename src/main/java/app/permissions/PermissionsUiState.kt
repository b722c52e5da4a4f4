/*
 * Holds whether the alarm-related permissions are granted; null means the status is unknown.
 */
package app.permissions

data class PermissionsUiState(
    val hasNotificationPermission: Boolean = false,
    val hasExactAlarmPermission: Boolean = false,
    val hasFullScreenAlertPermission: Boolean = false,
    val hasXiaomiShowWindowInBackground: Boolean? = null,
    val hasBackgroundAutoStart: Boolean? = null,
)
