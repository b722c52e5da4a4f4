/*
 * Serves event, note, reminder and device-calendar data to the search views and the day, week and
 * month listings. Data access goes through holders that LazyFactory builds from ProviderFactory's
 * lambdas, while most queries call the static databases of EventTable, NoteDatabase and
 * ReminderDatabase directly. Each range search computes a window in GMT+3:30, reads matching
 * event_table rows, expands their recurrences through the EventRecurrenceUtils holder and sorts
 * the result by occurrence time. searchAllEvents instead shifts the current time by the gap
 * between the device offset and GMT+3:30, and returns a map with FUTURE and PAST lists.
 */
package app.events3

import android.content.Context
import app.container.AppContainer
import app.calendar2.CalendarUtils
import app.date.Epoch
import app.date.MillisUnit
import app.date.StructDate
import app.date.StructMonth
import app.date.TimeOfDay
import app.event.db.EventTable
import app.model2.Event
import app.model2.Item
import app.layout2.LazyFactory
import app.lunar.CalendarHelper
import app.location3.AppSettings
import app.notification7.EventRecurrenceUtils
import app.schedule.RecurrenceLoader
import app.task.TransferTask
import unnamed.ReminderDatabase
import notes.Note
import notes.db.NoteDatabase
import app.calendar.model.ScheduledItem
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.HashMap
import java.util.TimeZone

/**
 * Only the context is passed in; it serves the settings lookup, the string lookups in
 * getOptionItems and the device calendar helper.
 */
class EventRepository(val context: Context) {

    /**
     * The app settings over this repository's context (the role of the merged ModuleProvider's kind
     * 11, which reads the context of a ReminderEventRepository).
     */
    val eventTimeZone = LazyFactory.create<AppSettings> { AppSettings.getInstance(context) }

    /** Whether the hint that the events moved is still to be shown; unset reads as false. */
    fun isShowEventsMovedHint(): Boolean =
        (eventTimeZone.value as AppSettings).prefs.getBoolean("key_show_events_moved", false)

    /**
     * Writes the same key that isShowEventsMovedHint reads; apply() stores the change without
     * waiting for the write or reporting a failure.
     */
    fun setShowEventsMovedHint(show: Boolean) {
        (eventTimeZone.value as AppSettings).prefs.edit().putBoolean("key_show_events_moved", show).apply()
    }

    /**
     * Holder for a NoteDatabase; getNotesBetween calls getNoteDao() and ignores the result before
     * querying NoteDatabase.getDatabase().
     */
    private val noteDao = LazyFactory.create(ProviderFactory.noteDatabase)

    fun getNoteDao(): NoteDatabase = noteDao.value


    /**
     * Holder for an EventTable; getEventById calls getEventDao() and ignores the result before
     * running its raw query on EventTable.getDatabase().
     */
    private val eventDao = LazyFactory.create(ProviderFactory.eventTable)

    fun getEventDao(): EventTable {
        return eventDao.value
    }

    /**
     * Holder for the EventRecurrenceUtils that computes repeat ends in getEventById and expands
     * rows in the three range searches.
     */
    private val reminderDao = LazyFactory.create(ProviderFactory.eventRecurrence)

    fun getReminderDao(): EventRecurrenceUtils {
        return reminderDao.value
    }

    private val timeZoneHelper = LazyFactory.create(ProviderFactory.timeZoneHelper)


    /**
     * Unlike the other holders this one is public; its factory calls ShareEventTable.createTable
     * on the shared database while building the instance.
     */
    val shareEventTable = LazyFactory.create(ProviderFactory.shareEventTable)


    /**
     * Builds up to three TransferTask entries and leaves some out by position: position 1 gives
     * the first and third, 2 gives the first and second, 3 gives only the second, and any other
     * value gives all three.
     */
    fun getOptionItems(position: Int): ArrayList<TransferTask> {
        // The container gets this repository's context before the buildMessage calls below.
        val appContainer = AppContainer()
        appContainer.context = this.context
        val result = ArrayList<TransferTask>()
        if (position != 3)
            result.add(
                TransferTask(
                    context.getString(2131953916),
                    appContainer.buildMessage(2131952318)
                )
            )
        if (position != 1) {
            result.add(
                TransferTask(
                    context.getString(2131953985),
                    appContainer.buildMessage(2131952323)
                )
            )
        }
        if (position != 2 && position != 3) {
            result.add(
                TransferTask(
                    context.getString(2131953017),
                    appContainer.buildMessage(2131952148)
                )
            )
        }

        return result
    }

    /**
     * Returns a map with exactly two keys: FUTURE holds the recurrence loader's matches from the
     * shifted current time, and PAST holds cached search matches that are not among them.
     */
    fun searchAllEvents(searchText: String): HashMap<String, List<Event>> {

        val reminders = getReminderDao()
        val systemTimeZone = TimeZone.getDefault()
        val customTimeZone = TimeZone.getTimeZone("GMT+3:30")
        val currentMillis = System.currentTimeMillis()
        val currentTime = Epoch(currentMillis)
        val offset = systemTimeZone.getOffset(currentMillis)
        val customOffset = customTimeZone.getOffset(currentMillis)
        // This is the gap between the device offset and the GMT+3:30 offset. With the device on
        // UTC it is 0 − 12,600,000 = −12,600,000 ms, so that amount is added to the current time;
        // with the device already on GMT+3:30 it is 0.
        val timeZoneOffset = offset - customOffset
        val currentPersianTime = currentTime + MillisUnit(timeZoneOffset)
        val recurrenceLoader = RecurrenceLoader()
        val events = recurrenceLoader.loadEvents(currentPersianTime.millis, searchText)
        val allEvents = HashMap<String, List<Event>>()
        allEvents["FUTURE"] = events

        // The table-creation call runs before searchEvents reads event_table.
        EventTable.createTable(EventTable.getDatabase())
        val cachedEvents = EventTable.searchEvents(searchText)
        val finMet = ArrayList<Event>()
        // A cached row is dropped when any loaded event has the same position; the rest become
        // event instances built with their own duration. The nested scan makes one pass over
        // events for each cached row.
        for (cachedEvent in cachedEvents.filterNotNull()) {
            var isExist = false
            for (event in events) {
                if (cachedEvent.position == event.position) {
                    isExist = true
                    break
                }
            }
            if (!isExist) {
                finMet.add(EventRecurrenceUtils.toEventInstance(cachedEvent, cachedEvent.duration))
            }
        }
        allEvents["PAST"] = finMet
        return allEvents
    }

    /** The stored event_table row (an Item); updatedAt is set to its next occurrence's time. */
    fun getEventById(id: Long): Item {
        getEventDao()
        val query = "Select * from event_table where id = " + id
        val cursor = EventTable.getDatabase().rawQuery(query, null)
        // The !! throws when readEvent returns null, and finally closes the cursor on that path
        // too.
        val event = try {
            cursor.moveToFirst()
            EventTable.readEvent(cursor)!!
        } finally {
            cursor.close()
        }

        val reminders = getReminderDao()
        // A one-element list, because computeRepeatEnds and expandRecurrences take lists.
        val massage = ArrayList<Item>()
        massage.add(event)

        // Sets each row's recurrence config (and repeat end), which expandRecurrences reads.
        reminders.computeRepeatEnds(massage)
        val timeZone = TimeZone.getDefault()
        val customTimeZone = TimeZone.getTimeZone("GMT+3:30")
        val currentMillis = System.currentTimeMillis()
        val currentTime = Epoch(currentMillis)
        val offset = timeZone.getOffset(currentMillis)
        val customOffset = customTimeZone.getOffset(currentMillis)
        val timeZoneOffset = offset - customOffset
        val currentPersianTime = currentTime + MillisUnit(timeZoneOffset)
        // updatedAt gets the time of the first occurrence that expandRecurrences returns from the
        // shifted current time; when it returns none, the event's duration is stored instead.
        event.updatedAt =
            RecurrenceLoader().expandRecurrences(massage, currentPersianTime.millis)
                .takeIf { it.size > 0 }?.let { it[0].timeMillis } ?: kotlin.run {
                event.duration
            }


        return event
    }

    /**
     * Returns notes whose remind_time lies in [start, end], inclusive at both ends, and skips rows
     * where remind_time is 0.
     */
    fun getNotesBetween(start: Long, end: Long): ArrayList<Note> {
        getNoteDao()
        val notes = ArrayList<Note>()

        val query =
            "Select * from note_table where remind_time <> 0 and remind_time <= " + end + " and remind_time >=" + start
        val cursor = NoteDatabase.getDatabase().rawQuery(query, null)
        // Reads cursor.count rows starting from the first; an empty result skips the loop and
        // returns an empty list.
        cursor.moveToFirst()
        for (i in 0 until cursor.count) {
            notes.add(NoteDatabase.readNote(cursor))
            cursor.moveToNext()
        }
        cursor.close()
        return notes
    }

    fun searchByDate(searchText: String, christDate: StructDate): ArrayList<Event> {
        val currentTimeZone = TimeZone.getDefault()
        val customTimeZone = TimeZone.getTimeZone("GMT+3:30")
        // Start of christDate in GMT+3:30, the same start that addReminderNotes computes.
        val start = christDate.computeMillisAt(
            TimeOfDay(),
            customTimeZone,
            true
        )
        val dayInterval = 60L * 60 * 24 * 1000
        // The last minute of the day: start + 86,400,000 − 60,000 = start + 86,340,000, the bound
        // that addReminderNotes also uses.
        val end = (start + dayInterval) - (60L * 1000)
        return searchBetween(start, end, searchText)
    }

    /**
     * The day's notes that have a reminder (remind_time from the day's start in GMT+3:30 to one
     * minute before its end), as rows of kind 2 at their reminder time.
     */
    fun addReminderNotes(christDate: StructDate): ArrayList<Event> {
        val start = christDate.computeMillisAt(TimeOfDay(), TimeZone.getTimeZone("GMT+3:30"), true)
        val rows = ArrayList<Event>()
        for (note in getNotesBetween(start, start + 86340000L)) {
            val row = Event()
            row.id = note.id
            row.title = note.title.orEmpty()
            row.time = note.reminderDate
            row.isArchived = note.reminderDate != -1L
            row.kind = 2
            rows.add(row)
        }
        return rows
    }

    /**
     * The day's events of the device calendars (declined ones too), as rows of kind 3 with no
     * occasion, at the day's start.
     */
    fun addSyncCalendarEvents(christDate: StructDate): ArrayList<Event> {
        val dayStart = CalendarHelper.toMillis(christDate, TimeOfDay())
        val rows = ArrayList<Event>()
        for (record in CalendarHelper.getInstance(context).getEvents(christDate, false)) {
            val row = Event()
            // The id is taken from the record's timestamp field, not from an event_table id.
            row.id = record.timestamp
            row.title = record.title.orEmpty()
            row.rating = -1
            row.time = dayStart
            row.kind = 3
            rows.add(row)
        }
        return rows
    }

    /**
     * Returns events in [start, end], expanded from start with a count of 1, the argument that the
     * month and week searches fill with daysInMonth and 7.
     */
    fun searchBetween(start: Long, end: Long, searchText: String): ArrayList<Event> {
        val massage = EventTable.getEventsInRange(
            start,
            end,
            searchText
        )
        val reminders = getReminderDao()
        val events = reminders.expandEvents(
            ArrayList(massage.filterNotNull()),
            start,
            1
        )
        // Ascending by occurrence time, as indexOfToday and splitFutureAndPast read them.
        Collections.sort(events, compareBy<Event> { it.timeMillis })
        return events
    }

    fun searchThisMonthEvents(searchText: String): ArrayList<Event> {
        val currentTimeZone = TimeZone.getDefault()
        val customTimeZone = TimeZone.getTimeZone("GMT+3:30")
        val nowSystem = System.currentTimeMillis()
        Epoch(nowSystem)
        // Year and month of now as seen in GMT+3:30, so at a month boundary it can differ from the
        // device's local month.
        val currentMonthEpoch = Epoch(nowSystem).toStructMonth(customTimeZone)
        val currentDayEpoch = StructMonth(
            currentMonthEpoch.year,
            currentMonthEpoch.month, 1
        ).toDay()
        val daysInMonth = CalendarUtils.daysInMonth(
            currentMonthEpoch.year,
            currentMonthEpoch.month
        )
        val startMonth =
            currentDayEpoch.computeMillisAt(
                TimeOfDay(),
                customTimeZone,
                true
            )
        // The window ends one minute before the next month starts; for a 30-day month that is
        // startMonth + 2,592,000,000 − 60,000.
        val endMonth = ((startMonth + (daysInMonth * 86400000L)) - 60000L)


        val massage = EventTable.getEventsInRange(startMonth, endMonth, searchText)
        val reminders = getReminderDao()
        val events = reminders.expandEvents(
            ArrayList(massage.filterNotNull()),
            startMonth,
            daysInMonth
        )
        // Ascending by occurrence time, as indexOfToday and splitFutureAndPast read them.
        Collections.sort(events, compareBy<Event> { it.timeMillis })
        return events
    }

    fun searchThisWeekEvents(searchText: String): ArrayList<Event> {
        TimeZone.getDefault()
        val rangeTimeZone = TimeZone.getTimeZone("GMT+3:30")
        val startSystem = System.currentTimeMillis()
        Epoch(startSystem)
        Epoch(startSystem)

        // Today's midnight in GMT+3:30; this calendar is later moved back to the week's Saturday.
        val calendar = Calendar.getInstance(rangeTimeZone)
        calendar.timeInMillis = startSystem
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        val startCalendarTime: Calendar = Calendar.getInstance(rangeTimeZone)
        startCalendarTime.timeInMillis = startSystem
        val year: Int = startCalendarTime[Calendar.YEAR]
        val month: Int = startCalendarTime[Calendar.MONTH]
        val day: Int = startCalendarTime[Calendar.DAY_OF_MONTH]
        // startTime is read only for the day of week of today's date in GMT+3:30.
        val startTime: Calendar = Calendar.getInstance(rangeTimeZone)

        startTime[Calendar.YEAR] = year
        startTime[Calendar.MONTH] = month
        startTime[Calendar.DAY_OF_MONTH] = day
        startTime[Calendar.HOUR] = 0
        startTime[Calendar.MINUTE] = 0

        // Saturday maps to 0, so this steps back to the start of the week
        val daysSinceSat: Int = startTime[Calendar.DAY_OF_WEEK] % 7
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so a Tuesday (3) steps back 3 days and a
        // Friday (6) steps back 6, both landing on the preceding Saturday.
        calendar.add(Calendar.DATE, -daysSinceSat)

        val startWeekMillis = calendar.timeInMillis
        Epoch(startWeekMillis)
        val startCurrentWeek = Epoch(startWeekMillis)
        // The instant itself (a struct time's millis is the instant it was read from).
        val startTimeWeek = startCurrentWeek.millis
        // The week window spans seven days less one minute: startTimeWeek + 604,800,000 − 60,000.
        val endTimeWeek =
            startTimeWeek + (7 * 86400000L) - 60000L

        val massage = EventTable.getEventsInRange(startTimeWeek, endTimeWeek, searchText)
        val reminders = getReminderDao()
        val events = reminders.expandEvents(ArrayList(massage.filterNotNull()), startTimeWeek, 7)

        // Ascending by occurrence time, as indexOfToday and splitFutureAndPast read them.
        Collections.sort(events, compareBy<Event> { it.timeMillis })
        return events
    }

    companion object {

        /**
         * Returns every remind_table row for eventId, in cursor order; the remind table creation
         * call runs first, and no match gives an empty list.
         */
        @JvmStatic
        fun getRemindersByEventId(eventId: Long): ArrayList<ScheduledItem> {
            ReminderDatabase.createRemindTable(ReminderDatabase.getDatabase())
            val query = "Select * from remind_table where event_id = " + eventId
            val cursor = ReminderDatabase.getDatabase().rawQuery(query, null)
            cursor.moveToFirst()
            val remindList = ArrayList<ScheduledItem>()
            if (cursor.count > 0) {
                for (i in 0 until cursor.count) {
                    val buy = ReminderDatabase.cursorToReminder(cursor)
                    remindList.add(buy)
                    cursor.moveToNext()
                }
            }
            cursor.close()
            return remindList
        }
    }
}
