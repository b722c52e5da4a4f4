/*
 * Add-event action opening the notification permission screen with the alarm permission state.
 */
package app.event2

import unnamed.AlarmPermissionsState

data class OpenNotificationPermissionActivity(
    val state: AlarmPermissionsState,
) : AddEventAction()
