package alarmhelper

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.countdown.CountDownTimerModel
import com.prilavel.countdowntimer.utils.receiver.CounterAlarmReceiver

/**
 * Sets the alarm that shows a counter's notification once the counter starts. The receiver shows
 * it for the "showNotificationAction" action and the counter's "id" extra. The request code is
 * the server id's hash plus the local id, the code CountDownSyncManager cancels the alarm with.
 */
class AlarmHelper(val context: Context) {
    val alarmManager: AlarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    fun scheduleCountDownAlarm(model: CountDownTimerModel) {
        // Counters that already started are shown by the notification refresh, and counters
        // without a notification get no alarm.
        if (!model.hasNotify || model.startDate <= System.currentTimeMillis()) return
        val intent = Intent(context, CounterAlarmReceiver::class.java)
        intent.action = "showNotificationAction"
        intent.putExtra("id", model.id)
        val requestCode = (model.serverId?.hashCode() ?: 0) + model.id
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        // From S an exact alarm needs the permission; without it the alarm may come late.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, model.startDate, pendingIntent)
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, model.startDate, pendingIntent)
        }
    }
}
