/*
 * StatusBase subtype carrying the alarm permissions state for opening the permission screen.
 */
package app.event

import unnamed.AlarmPermissionsState

data class OpenNotificationPermissionActivity(val state: AlarmPermissionsState) : StatusBase()
