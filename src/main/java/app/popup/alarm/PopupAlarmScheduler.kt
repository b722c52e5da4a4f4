/*
 * Schedules a wall-clock wake-up alarm that delivers a popup's id, title and content to
 * PopupAlarmReceiver. schedule builds the broadcast intent, wraps it in a PendingIntent keyed by
 * the id, then picks an alarm call by Android version and exact-alarm permission.
 */
package app.popup.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.AlarmManagerCompat
import app.popup.db.PopupDatabase
import com.prilavel.popup.util.receiver.PopupAlarmReceiver
import unnamed.CoroutineLauncher
import java.util.Calendar

class PopupAlarmScheduler(
    val context: Context,
    private val popupRepository: PopupDatabase,
    serverTimeProvider: Calendar
) {

    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    private var scheduledCount = 0

    fun schedule(
        title: String,
        content: String,
        triggerAtMillis: Long,
        id: Int
    ) {

        val intent = Intent(context, PopupAlarmReceiver::class.java).apply {
            putExtra("id", id)
            putExtra("title", title)
            putExtra("content", content)
        }


        // The request code is id plus 4000, so id 7 gives 4007; scheduling the same id again
        // reuses that code with FLAG_UPDATE_CURRENT.
        val pendingIntent = CoroutineLauncher.getBroadcastPendingIntent(
            context,
            id + 4000,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

            // From Android 12 exact alarms need the app to hold permission; without it the alarm
            // falls back to an inexact set, which the system may deliver later than
            // triggerAtMillis.
            val canScheduleExact = alarmManager.canScheduleExactAlarms()

            if (canScheduleExact) {
                // RTC_WAKEUP reads triggerAtMillis as wall-clock milliseconds since the epoch and
                // wakes the device if it is asleep.
                AlarmManagerCompat.setExactAndAllowWhileIdle(
                    alarmManager,
                    AlarmManager.RTC_WAKEUP,
                    triggerAtMillis,
                    pendingIntent
                )
            }
            else {

                alarmManager.set(
                    AlarmManager.RTC_WAKEUP,
                    triggerAtMillis,
                    pendingIntent
                )
            }
        }
        else {

            // Android 6 to 11 go through AlarmManagerCompat; older versions call setExact directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                AlarmManagerCompat.setExactAndAllowWhileIdle(
                    alarmManager,
                    AlarmManager.RTC_WAKEUP,
                    triggerAtMillis,
                    pendingIntent
                )
            }
            else {

                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    triggerAtMillis,
                    pendingIntent
                )
            }
        }

        // Counts calls on this instance, whichever alarm path was taken.
        scheduledCount++
    }

}
