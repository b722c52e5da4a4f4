/*
 * Decides how a prayer alert is shown: it either opens the prayer-time screen, or posts an
 * auto-close event and shows a notification. It then reports the chosen channel with the prayer
 * index and delay. Afterwards it refreshes the alarm setting log, but only when that log is empty.
 */
package app.azan2

import android.content.Context
import android.os.Build
import android.os.PowerManager
import app.adhan3.AdhanAlarmManager
import app.data.TaggedValue
import app.multi.EventChannel
import unnamed.AzanNotifier
import app.reminder.NotificationChannelType

class AutoCloseActivityJob(
    private val notifier: AzanNotifier,
    private val prayerIndex: Int,
    private val delayMillis: Long,
) {
    suspend fun run() {
        var channelType = NotificationChannelType.FULL_SCREEN
        val prefs = notifier.prefs!!.prefs
        // On API 28 (P) or lower, the screen opens directly when popup_azan is on, which is the
        // default. On newer versions both screen checks fail, so a notification is always shown.
        if (prefs.getBoolean("popup_azan", true) && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            notifier.openPrayTimeScreen(prayerIndex)
        } else {
            val pm = notifier.context.getSystemService(Context.POWER_SERVICE) as PowerManager
            if (!pm.isScreenOn && Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                notifier.openPrayTimeScreen(prayerIndex)
            } else {
                EventChannel.getDefault().post(TaggedValue("autoCloseActivity", "autoCloseActivity"))
                notifier.showAzanNotification(
                    "status",
                    prayerIndex,
                    Build.VERSION.SDK_INT > Build.VERSION_CODES.P,
                )
                // Only this branch changes the reported channel; both screen-opening paths report
                // FULL_SCREEN.
                channelType = NotificationChannelType.NOTIFICATION
            }
        }
        notifier.reportEvent(prayerIndex, delayMillis, channelType)
        try {
            val manager = AdhanAlarmManager(notifier.context)
            // Logs are refreshed only when none are stored (the whole AdhanSettingLog table, as the
            // log report reads it); any error here is ignored.
            if (manager.logRepository.queryCyvaTor("SELECT * FROM AdhanSettingLog").isEmpty()) {
                manager.refreshCyvaTor()
            }
        } catch (e: Exception) {
        }
    }
}
