package repository

import android.content.Context
import calendar.theme.NotificationStyle
import app.location3.AppSettings
import notification.settings.NotificationPrefs
import notification.settings.PrayNotificationPrefs

/**
 * The notification settings that the date and pray-time notification screens read and write: the
 * app's settings, the date notification's and the pray-time notification's own preferences, and
 * the style (with or without background) chosen for each of the two notifications.
 */
class NotificationRepository(
    val context: Context,
    val notificationPrefs: NotificationPrefs,
    val prayNotificationPrefs: PrayNotificationPrefs,
) {
    val appSettings: AppSettings
        get() = AppSettings.getInstance(context)

    /** The pray-time notification's style name; NOTIFICATION_WITH_BACKGROUND until one is chosen. */
    fun getPrayNotificationType(): String? =
        prayNotificationPrefs.preferences.getString(PRAY_NOTIFICATION_TYPE, DEFAULT_TYPE)

    /** Stores the date notification's style, read back by NotificationPrefs.getDateNotificationType. */
    fun saveType(type: Enum<*>) {
        notificationPrefs.preferences.edit().putString(DATE_NOTIFICATION_TYPE, type.name).apply()
    }

    /** Stores the pray-time notification's style, read back by getPrayNotificationType. */
    fun applyStyle(type: Enum<*>) {
        prayNotificationPrefs.preferences.edit().putString(PRAY_NOTIFICATION_TYPE, type.name).apply()
    }

    /** The date notification's style, as saveType stored it. */
    fun getDateNotificationStyle(): NotificationStyle =
        NotificationStyle.valueOf(notificationPrefs.getDateNotificationType() ?: DEFAULT_TYPE)

    /** Records whether the user has seen the notification settings; NotificationBannerController reads it. */
    fun setUserSeenNotificationConfigs(seen: Boolean) {
        notificationPrefs.preferences.edit().putBoolean("keyUserSeenNotificationConfigs", seen).apply()
    }

    companion object {
        const val DATE_NOTIFICATION_TYPE = "dateNotificationType"
        const val PRAY_NOTIFICATION_TYPE = "prayNotificationType"
        private const val DEFAULT_TYPE = "NOTIFICATION_WITH_BACKGROUND"
    }
}
