package app.notification.click

import calendar3.DateNotificationConfigsModel

/**
 * What the notification-configuration screen shows: the date notification's configs, loaded once
 * by its view model (null until they are loaded).
 */
data class NotificationDateState(val data: DateNotificationConfigsModel?)
