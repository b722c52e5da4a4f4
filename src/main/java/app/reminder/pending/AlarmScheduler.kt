/*
 * Schedules and cancels AlarmManager broadcasts to CounterAlarmReceiver for counter reminders.
 * Every alarm's request code is built the same way, (counterId - 1) * 3 plus a slot id and
 * narrowed to Int, with the counter id added again when the pending intent is fetched. Cancelling
 * therefore relies on cancelSlot rebuilding the same code and intent data that scheduleReminder
 * used. scheduleAll loads today's reminders with a raw query, schedules each and saves a log with
 * the running scheduled count; rescheduleCounter clears a counter's alarms and then schedules its
 * stored reminders again.
 */
package app.reminder.pending

import unnamed.PendingIntentHelper

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.countdown.CountDownRemind
import app.countdown.CountDownTimerModel
import app.counter2.CounterDatabase
import app.counter2.CounterReminderDb
import app.date.Epoch
import app.reminder.ReminderAction
import app.reminder.ReminderType
import app.reminder.SentState
import alarmlog.AlarmLogRepository
import com.prilavel.countdowntimer.utils.receiver.CounterAlarmReceiver
import com.prilavel.powersaving.data.model.remote.AlarmLogModel

class AlarmScheduler(
    private val context: Context,
    private val counterRepository: CounterDatabase,
) {
    private val counterDatabase: CounterReminderDb = CounterReminderDb
    private val alarmManager: AlarmManager =
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    /**
     * Counts reminders scheduled through this instance and is never reset, so a log written by
     * scheduleAll also counts alarms set by earlier calls on the same object.
     */
    private var scheduledCount = 0

    fun cancelAlarms(counterId: Int) {
        val reminders = CounterReminderDb.loadCounterReminds(counterId)
        // The data URI must equal the one set in scheduleReminder, because an intent with
        // different data would not match the pending intent of the scheduled alarm.
        reminders?.forEach { reminder -> cancelSlot(counterId, reminder.id.toLong(), Uri.parse("remind:${reminder.id}")) }
    }

    /**
     * Cancels one of the counter's three alarm slots (due date, 95 %, 90 %): the slot's request
     * code is built as in cancelAlarms, with the pending kind's id (1 to 3) in the reminder's place,
     * on an intent without a reminder's data.
     */
    fun cancelAlarm(counterId: Int, type: PendingReminderType) = cancelSlot(counterId, type.pendingID.toLong())

    private fun cancelSlot(counterId: Int, slotId: Long, reminderData: Uri? = null) {
        // For counter 2 and slot 4 this gives 3 + 4 = 7, and the pending intent below is fetched
        // with 7 + 2 = 9.
        val requestCode = safeCastLongToInt((counterId - 1) * 3L + slotId)
        val alarmIntent = PendingIntentHelper.getBroadcast(
            context,
            requestCode + counterId,
            Intent(context, CounterAlarmReceiver::class.java).setData(reminderData),
        )
        alarmIntent?.let { alarmManager.cancel(it) }
    }

    fun scheduleReminder(reminder: CountDownRemind) {
        val remindTime = reminder.remindTime
        val currentTime = Epoch(java.util.Calendar.getInstance().timeInMillis)
        // Reminders already in the past are skipped, while one due at exactly the current
        // millisecond is still scheduled.
        if (remindTime < currentTime.millis) return

        val counter = CounterDatabase.getCounter(reminder.counterId)
        val requestCode = safeCastLongToInt((counter.id - 1) * 3L + reminder.id)

        // The request code repeats across counters (counter 1 reminder 5 and counter 2 reminder 1
        // both give 6), so the reminder's own row id, as data, keeps each alarm its own.
        val intent = Intent(context, CounterAlarmReceiver::class.java).apply {
            data = Uri.parse("remind:${reminder.id}")
            putExtra("id", counter.id)
            putExtra("title", reminder.title)
            putExtra("date", counter.date)
            putExtra("profileId", counter.profileId)
        }

        // Adding counter.id here mirrors cancelSlot adding counterId, which is what lets a later
        // cancel find this alarm.
        val pendingIntent = PendingIntentHelper.getBroadcast(
            context,
            requestCode + counter.id,
            intent,
        )

        // Before Android 12 exact alarms need no permission check, so the flag is true; from
        // Android 12 on it follows the system's exact-alarm grant.
        val canScheduleExact = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            alarmManager.canScheduleExactAlarms()

        // On Android 6 and later the exact alarm also fires while the device idles; without the
        // exact-alarm grant the plain set lets the system deliver it late.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && canScheduleExact) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, remindTime, pendingIntent)
        } else if (canScheduleExact) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, remindTime, pendingIntent)
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, remindTime, pendingIntent)
        }
        scheduledCount++
    }

    fun scheduleAll(action: ReminderAction) {
        // The bounds come from two separate clock reads, and BETWEEN is inclusive, so reminders at
        // exactly the start or end of today are loaded.
        val startOfDay = Epoch(java.util.Calendar.getInstance().timeInMillis).startOfDay()
        val endOfDay = Epoch(java.util.Calendar.getInstance().timeInMillis).endOfDay()

        // Any failure opening the database, running the query or finding a column yields null, so
        // nothing is scheduled, but the log below is still saved.
        val reminders = try {
            val reminderList = mutableListOf<CountDownRemind>()
            val query = "select * from counter_reminds_table where remind_time BETWEEN ${startOfDay.millis} AND ${endOfDay.millis};"
            val cursor = CounterReminderDb.openDatabase().rawQuery(query, null)
            try {
            if (cursor.moveToFirst()) {
                do {
                    val id = cursor.getInt(cursor.getColumnIndexOrThrow("id"))
                    val counterId = cursor.getInt(cursor.getColumnIndexOrThrow("counter_id"))
                    val remindTime = cursor.getLong(cursor.getColumnIndexOrThrow("remind_time"))
                    val title = cursor.getString(cursor.getColumnIndexOrThrow("title"))
                    reminderList.add(CountDownRemind(id = id, counterId = counterId, title = title, remindTime = remindTime))
                } while (cursor.moveToNext())
            }
            } finally {
                // Closing in finally releases the cursor even when a column lookup throws partway
                // through the loop.
                cursor.close()
            }
            reminderList
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // Reminders from earlier today are dropped by scheduleReminder's time check, so the count
        // can be lower than the rows loaded.
        reminders?.forEach { scheduleReminder(it) }

        val log = AlarmLogModel().apply {
            count = scheduledCount
            place = action.place
            retryCount = SentState.NOT_SENT.value
            type = ReminderType.COUNT_DOWN_TIMER.type
        }
        AlarmLogRepository(context).saveLog(log)
    }

    fun rescheduleCounter(model: CountDownTimerModel) {
        // Cancelling first removes alarms whose reminders are no longer stored; the rest are set
        // again under the same request codes.
        cancelAlarms(model.id)
        val reminders = CounterReminderDb.loadCounterReminds(model.id)
        reminders?.forEach { scheduleReminder(it) }
    }

    // Narrows to Int, failing instead of silently overflowing
    private fun safeCastLongToInt(value: Long): Int {
        // For example 2,147,483,648 wraps to -2,147,483,648, fails the round-trip check and throws
        // ArithmeticException.
        val result = value.toInt()
        if (value != result.toLong()) {
            throw ArithmeticException()
        }
        return result
    }
}
