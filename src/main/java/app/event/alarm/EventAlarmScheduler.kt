/*
 * Schedules a wake-up alarm for each upcoming event reminder. Reminders come from the module's
 * lazy upcoming-events use case. Events with the reject status and reminders not in the future are
 * skipped. Each remaining reminder gets an EventAlarmReceiver intent carrying title, id, time text
 * and date text, set through a broadcast PendingIntent with RTC_WAKEUP. Request codes count up
 * from 12000, the same base cancelAllAlarms clears.
 */
package app.event.alarm

import unnamed.PendingIntentHelper

import com.prilavel.badesaba.R

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import app.calendar.event.DurationMoreThanTwoHoursThirtyMinutes
import app.calendar.event.EventReminder
import app.calendar.month.ObserveEventUseCase
import app.calendar.month.ObserveUpcomingEventsUseCase
import app.date.Epoch
import app.event.DecisionStatus
import app.util2.formatQuantity
import com.prilavel.events.presentation.notification.EventAlarmReceiver
import java.util.Calendar

class EventAlarmScheduler(
    private val module: EventAlarmModule, private val appContext: Context,
) {

    suspend fun schedule() {
        // A null result means nothing is scheduled.
        val upcomingEvents = (module.databaseLazy.value as ObserveUpcomingEventsUseCase).executeSuspending(Unit).value() as List<EventReminder>?
        var requestCode = 12000 /*default request code is 12000*/

        if (upcomingEvents != null) {
            for (i in upcomingEvents) {
                val item = i.eventRecurrenceModel
                val remindTime = i.remindTime

                val status = (module.reminderLazy.value as ObserveEventUseCase).repository.getEventStatus(item.id)
                // A rejected event is skipped before a request code is taken, so it uses no code.
                if (status == DecisionStatus.REJECT.getStatus()) continue

                // The code is taken before the past-time check. If the first remaining reminder is
                // already past, 12000 goes unused and the next one gets 12001.
                val currentRequestCode = requestCode++
                val now = Epoch(Calendar.getInstance().timeInMillis)
                // reminders that are already in the past are not scheduled
                if (remindTime.millis <= now.millis) continue
                val alarmManager = appContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val notifyIntent = Intent(appContext, EventAlarmReceiver::class.java).apply {
                    putExtra("requestCode", currentRequestCode)
                    putExtra("title", item.title)
                    // EventAlarmReceiver reads the id with getIntExtra.
                    putExtra("id", item.id.toInt())

                    val duration = item.duration.duration
                    val startTime = item.startTime

                    val context = module.context
                    val formatHourMinute = startTime.formatHourMinute()
                    // When the duration equals the marker's duration, only the start time is
                    // shown. Otherwise until_time gets the start and the start plus the duration.
                    val time = if (duration == DurationMoreThanTwoHoursThirtyMinutes.INSTANCE.duration) {
                        formatHourMinute
                    } else {
                        context.getString(
                            R.string.until_time,
                            formatHourMinute,
                            startTime.plus(duration).formatHourMinute()
                        )
                    }
                    // The time text always gets a leading space.
                    putExtra("time", " $time")
                    val startDate = item.startDate
                    // The date text is the today_is string when the start date is today. Otherwise
                    // it is the formatted date padded with a space on each side.
                    val today = Epoch(startDate.getEpochMillis()).isToday()
                    val date = if (today) {
                        context.getString(R.string.today_is)
                    } else {
                        context.formatQuantity(startDate).let { formatted ->
                            " $formatted "
                        }
                    }
                    putExtra("date", date)
                }

                val mPendingIntent = PendingIntentHelper.getBroadcast(
                    appContext,
                    currentRequestCode,
                    notifyIntent
                )

                // When no PendingIntent comes back, the reminder is skipped and its request code
                // stays consumed.
                if (mPendingIntent != null) {
                    // set rather than an exact variant lets newer Android versions defer or batch
                    // delivery.
                    alarmManager.set(
                        AlarmManager.RTC_WAKEUP,
                        remindTime.millis,
                        mPendingIntent,
                    )
                }
            }
        }
    }
}
