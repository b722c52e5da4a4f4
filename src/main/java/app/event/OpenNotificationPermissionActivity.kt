package app.event

import app.event2.AlarmPermissionsState

/**
 * Hands the current AlarmPermissionsState to the handler that opens the permission screen.
 */
data class OpenNotificationPermissionActivity(val state: AlarmPermissionsState) : StatusBase()
