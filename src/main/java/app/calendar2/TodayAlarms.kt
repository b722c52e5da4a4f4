package app.calendar2

import android.content.Context
import app.counter2.CounterDatabase
import app.reminder.ReminderAction
import app.sound2.PrayerUtil
import reminder.alarm.NoteAlarmScheduler
import app.reminder.pending.AlarmScheduler as CounterAlarmScheduler

/**
 * Sets up the day's alarms: the prayer-time alarms, the note and reminder alarms, and the
 * countdown reminders. The app's shared helper does this once a day from the first screen that
 * opens, at midnight, after an update and when exact alarms are granted; action names the place
 * that asked, which each scheduler writes into its alarm log.
 */
fun PackageInstallChecker.scheduleTodayAlarms(context: Context, action: ReminderAction) {
    PrayerUtil().schedulePrayerAlarms(context, action)
    NoteAlarmScheduler.scheduleAlarms(context, action)
    CounterAlarmScheduler(context, CounterDatabase.getInstance()).scheduleAll(action)
}
