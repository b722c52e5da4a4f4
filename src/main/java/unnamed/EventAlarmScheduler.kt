/*
 * Schedules one broadcast alarm for each upcoming event alarm, carrying the event's title, id,
 * formatted time and date to the receiver. Events come from the owner's lazily built action. Each
 * event's attendance status is looked up through the repository, and rejected or past alarms are
 * skipped. Request codes are handed out in loop order, so each scheduled alarm gets its own
 * pending intent.
 */
package unnamed

import app.coroutine.SuccessResult
import app.usecase.SuspendUseCase

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.prilavel.badesaba.R
import com.prilavel.events.presentation.notification.EventAlarmReceiver

class EventAlarmScheduler(
    private val source: EventAlarmScheduler2,
    private val context: Context
) {
    suspend fun run() {
        val owner = source
        // Alarm request codes start at 12000 on every run
        var requestCode = 12000
        // Returns without scheduling anything when the action yields no data.
        val events = ((owner.eventsLazy.value as SuspendUseCase<Unit, *>).executeSuspending(Unit) as? SuccessResult)?.data as List<EventAlarm>? ?: return

        for (item in events) {
            val event = item.event
            val epoch = item.alarmTime

            val statusCode = ((owner.statusLazy.value as LongFlowMapper).source as ReminderEventRepository).fetchStatus(event.id)
            if (statusCode == AttendanceStatus.REJECT.code) continue

            // Codes advance before the past-time check, so a past alarm uses up a code but a
            // rejected one does not. The sequence rejected, past, future gives the future alarm
            // 12001.
            val code = requestCode
            requestCode++

            val appContext = owner.appContext
            val now = Epoch.now().millis
            if (epoch.millis <= now) continue

            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = Intent(context, EventAlarmReceiver::class.java).apply {
                putExtra("requestCode", code)
                putExtra("title", event.title)
                putExtra("id", event.id)

                val endTime = event.end
                val durationMode = event.duration.duration
                // With a duration, the text shows the end time and the end plus the duration as a
                // range.
                val timeText: String = if (durationMode != DurationOption.Companion.NONE.duration) {
                    val endEpoch = endTime.plus(durationMode)
                    appContext.getString(R.string.durationFormat, endTime.format(), endEpoch.format())
                } else {
                    endTime.format()
                }
                putExtra("time", " $timeText")

                val startDate = event.start
                val dateText: String = if (Epoch(startDate.getTimeMillis()).isToday()) {
                    appContext.getString(R.string.today)
                } else {
                    CommonUtils.concatThree(" ", DateFormatter.formatSolarDate(startDate, appContext), " ")
                }
                putExtra("date", dateText)
            }

            // FLAG_UPDATE_CURRENT lets a later run with the same code replace the extras of an
            // existing pending intent.
            val pendingIntent = IntentUtils.createBroadcast(context, code, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            if (pendingIntent != null) {
                AlarmScheduler2.schedule(alarmManager, epoch.millis, pendingIntent, false)
            }
        }
    }
}
