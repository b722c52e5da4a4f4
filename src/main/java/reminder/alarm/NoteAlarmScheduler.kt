package reminder.alarm

import unnamed.PendingIntentHelper

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import app.calendar.model.ScheduledItem
import app.calendar2.CalendarUtils
import app.date.Epoch
import app.date.MillisUnit
import app.date.StructDay
import app.events3.EventRepository
import app.model2.Event
import app.reminder.ReminderAction
import app.reminder.ReminderType
import com.prilavel.receiver.AlarmNoteReceiver
import notes.Note
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Sets the alarms of the day's event reminders and notes: AlarmNoteReceiver shows each when it
 * rings. Called when the day's alarms are set up, after a restore and when a note or reminder is
 * saved; action names the place that asked, written into the alarm log.
 */
object NoteAlarmScheduler {

    @JvmStatic
    fun scheduleAlarms(context: Context, action: ReminderAction) {
        val receiver = AlarmNoteReceiver()
        val appContext = context.applicationContext
        val intent = Intent(appContext, AlarmNoteReceiver::class.java)
        val _context = context.applicationContext.getSystemService(Context.ALARM_SERVICE)
        val alarmManager = _context as AlarmManager
        var i = 0
        // The pre-increment cancels request codes 1 to 100 before anything is rescheduled. New
        // alarms start again from request code 1.
        while (i < 100) {
            val broadcastPendingIntent = PendingIntentHelper.getBroadcast(context, ++i, intent)
            alarmManager.cancel(broadcastPendingIntent!!)
        }
        receiver.context = context
        receiver.reminderAction = action
        receiver.mode = 1
        val calendarUtils = CalendarUtils()
        receiver.calendarUtils = calendarUtils
        val timeInMillis = Calendar.getInstance().timeInMillis
        // The start of today: the base that each alarm's time of day is added to.
        receiver.baseTime = calendarUtils.getMonth(timeInMillis)
        // Day lookups go through a fixed GMT+3:30 zone, whatever zone the device uses.
        val timeZone: TimeZone = TimeZone.getTimeZone("GMT+3:30")
        receiver.calendarUtils!!.timeZone = timeZone
        receiver.eventRepository = EventRepository(context)
        val defaultTimeZone = TimeZone.getDefault()

        val timeZone1: TimeZone = TimeZone.getTimeZone("GMT+3:30")
        val nowMillis = Calendar.getInstance().timeInMillis
        // startTime is now shifted by the device zone's offset minus the GMT+3:30 offset. For
        // a device on UTC the shift is 0 - 12,600,000 = -12,600,000 ms (3.5 h).
        val startTime =
            Epoch(nowMillis)
                .plus(
                    MillisUnit(
                        defaultTimeZone.getOffset(
                            nowMillis
                        ) - timeZone1.getOffset(nowMillis)
                    )
                ).millis


        val zone = TimeZone.getDefault()
        val instance = Calendar.getInstance(zone)
        val year = instance[Calendar.YEAR]
        val daToday =
            StructDay(month = instance[Calendar.MONTH]+1, day = instance[Calendar.DAY_OF_MONTH], year = year, timeZone = zone, cachedMillis = instance.timeInMillis)


        // 86,400,000 ms is 24 h, and 86,340,000 ms is 23 h 59 min, so each window ends one
        // minute before the next day starts. 604,800,000 ms is 7 days.
        val alarmTimeToday = receiver.calendarUtils!!.toMillis(daToday)
        val alarmTimeTomorrow = alarmTimeToday + 86400000
        val endTime = alarmTimeToday + 86340000
        val millisEndTomorrow = alarmTimeTomorrow + 86340000
        val alarmTimeNextWeek = alarmTimeToday + 604800000
        val millisEndNextWeek = alarmTimeNextWeek + 86340000
        var reminderCount = 0
        var noteCount = 0
        val eventArrayList: ArrayList<Event> = ArrayList<Event>()
        eventArrayList.addAll(receiver.eventRepository.searchBetween(alarmTimeToday, endTime, ""))
        eventArrayList.addAll(receiver.eventRepository.searchBetween(alarmTimeTomorrow, millisEndTomorrow, ""))
        eventArrayList.addAll(receiver.eventRepository.searchBetween(alarmTimeNextWeek, millisEndNextWeek, ""))
        for (event in eventArrayList) {
            for (reminder: ScheduledItem in EventRepository.getRemindersByEventId(event.id)) {
                val reminderTime = event.time - TimeUnit.MINUTES.toMillis(
                    reminder.kind.toLong()
                )
                // Events come from three windows, but an alarm is set only when the reminder
                // time falls within [startTime, endTime]. For an event at 10:00 with kind 15,
                // that time is 09:45.
                if (reminderTime < startTime || reminderTime > endTime
                ) continue
                // Every alarm uses its own request code, so its PendingIntent does not replace
                // an earlier one. The code goes up only after an alarm is set.
                val requestCode = receiver.mode
                val alarmTime = receiver.toNextOccurrenceMillis(reminderTime)
                val alarmManager2 =
                    context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val alarmIntent = Intent(context, AlarmNoteReceiver::class.java)
                alarmIntent.putExtra("Mode", requestCode)
                alarmIntent.putExtra("color", event.colorIndex)
                alarmIntent.putExtra("subject", event.title)
                alarmIntent.putExtra("id", event.id)
                alarmIntent.putExtra("time", event.time)
                alarmIntent.putExtra("isNote", false)
                val alarmPendingIntent = PendingIntentHelper.getBroadcast(context, requestCode, alarmIntent)
                alarmManager2.set(AlarmManager.RTC_WAKEUP, alarmTime, alarmPendingIntent!!)
                reminderCount++
                receiver.mode++
            }
        }
        for (note: Note in ArrayList<Note>(
            receiver.eventRepository.getNotesBetween(
                alarmTimeToday,
                endTime
            )
        )) {
            // Notes with time 0 are skipped, as are notes outside [startTime, endTime].
            if (note.reminderDate != 0L && note.reminderDate >= startTime && note.reminderDate <= endTime) {
                val requestCode = receiver.mode
                val oTime = note.reminderDate
                val alarmTime = receiver.toNextOccurrenceMillis(oTime)
                val alarmManager2 =
                    context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val alarmIntent = Intent(context, AlarmNoteReceiver::class.java)
                alarmIntent.putExtra("Mode", requestCode)
                alarmIntent.putExtra("subject", note.title)
                alarmIntent.putExtra("id", note.id)
                alarmIntent.putExtra("time", note.reminderDate)
                alarmIntent.putExtra("description", note.content)
                alarmIntent.putExtra("saveTime", note.date)
                alarmIntent.putExtra("isNote", true)
                val alarmPendingIntent = PendingIntentHelper.getBroadcast(context, requestCode, alarmIntent)
                alarmManager2.set(AlarmManager.RTC_WAKEUP, alarmTime, alarmPendingIntent!!)
                noteCount++
                receiver.mode++
            }
        }
        receiver.saveAlarmLog(reminderCount, ReminderType.REMIND)
        receiver.saveAlarmLog(noteCount, ReminderType.NOTE)
    }
}
