/*
 * Decides how an azan alert is shown. On API 28 and below, it opens the prayer-time screen when
 * the popup preference is on (default true) or the screen is off. Otherwise it sends an analytics
 * event and posts a notification. The chosen display mode is then logged, and the alarm settings
 * are reloaded if the setting log table is empty.
 */
package unnamed

import app.adhan3.AdhanAlarmManager

import android.content.Context
import android.os.Build
import android.os.PowerManager
import app.reminder.NotificationChannelType

internal class AutoCloseCoroutine2(
    private val receiver: AzanNotifier,
    private val notificationId: Int,
    private val timeMillis: Long
) {
    suspend fun run() {
        val context = receiver.context
        val displayMode: NotificationChannelType

        if (receiver.prefs!!.prefs.getBoolean("popup_azan", true) &&
            Build.VERSION.SDK_INT <= 28
        ) {
            receiver.openPrayTimeScreen(notificationId)
            displayMode = NotificationChannelType.FULL_SCREEN
        } else {
            val powerManager = context.getSystemService(Context.POWER_SERVICE)
                    as PowerManager

            if (!powerManager.isScreenOn &&
                Build.VERSION.SDK_INT <= 28
            ) {
                receiver.openPrayTimeScreen(notificationId)
                displayMode = NotificationChannelType.FULL_SCREEN
            } else {
                AnalyticsEvents.sendStringPair(
                    "autoCloseActivity",
                    "autoCloseActivity",
                    Analytics.getInstance()
                )
                // The last argument is true exactly when the SDK is above 28, the case where the
                // full-screen path can never be taken.
                receiver.showAzanNotification(
                    "status",
                    notificationId,
                    Build.VERSION.SDK_INT > 28
                )
                displayMode = NotificationChannelType.NOTIFICATION
            }
        }

        // Both the logging and the reload check swallow every exception, so a failure here never
        // undoes the alert already shown.
        try {
            receiver.reportEvent(notificationId, timeMillis, displayMode)
        } catch (ignored: Exception) {
        }

        try {
            val alarmManager = AdhanAlarmManager(context)
            val count = SettingLogStore.query(
                "SELECT * FROM AdhanSettingLog"
            ).size
            if (count == 0) {
                alarmManager.refreshCyvaTor()
            }
        } catch (ignored: Exception) {
        }
    }
}
