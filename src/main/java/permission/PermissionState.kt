package permission

import calendar3.DateNotificationConfigsModel

/**
 * What the wizard's notification-permission page shows: whether the notification, full-screen
 * alert and exact-alarm permissions are granted, whether each is hidden because the system grants
 * it by default, and the date notification's settings for the preview.
 */
data class PermissionState(
    val isNotificationPermissionGranted: Boolean,
    val isFullScreenAlertGranted: Boolean,
    val detailsConfig: DateNotificationConfigsModel,
    val isAlarmPermissionGranted: Boolean,
    val isAlarmPermissionHidden: Boolean,
    val isNotificationPermissionHidden: Boolean,
    val isFullScreenHideable: Boolean,
)
