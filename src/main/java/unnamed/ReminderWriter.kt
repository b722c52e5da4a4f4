package unnamed

import android.content.ContentValues
import android.content.Context
import app.calendar.model.SerializedRecord
import app.config4.EventDatabaseHelper
import app.date.TimeOfDay
import app.event.db.EventTable
import app.model2.Item
import com.prilavel.badesaba.R

/**
 * Moves the legacy Index_EVENT events into event_table, each with a remind_table row when it had a
 * reminder (the role of the merged app.core2.MediaDispatcher's kind 7, its importEvents). The
 * legacy dates are solar dates, as the legacy note and task tables' are.
 */
class ReminderWriter(val context: Context) {

    fun write(source: EventDatabaseHelper) {
        val records = ArrayList<Item>()
        for (event in EventDatabaseHelper.loadEvents(EventDatabaseHelper.openDatabase())) {
            if (event == null) continue
            val record = Item()
            val title = event.subject
            record.title = title ?: ""
            var description = event.comment ?: ""
            // A title longer than 40 characters is kept and also prepended to the description. A
            // 45-character title T with description D gives "T\nD".
            if (title != null && title.length > 40) {
                description = "$title\n$description"
            }
            record.description = description
            val start = AbstractDate.SolarDate(event.year, event.month, event.day)
                .toMillisAt(TimeOfDay(event.hourRemind, event.minuteRemind))
            record.duration = start
            record.isArchived = event.isRemind
            if (event.isRepeat) {
                val frequencies = context.resources.getStringArray(R.array.recurrencesValues)
                // Repeat kind 0 is daily, 3 weekly, 1 monthly and 2 yearly (the end dates a restore
                // computes follow the same kinds). Any other value falls back to the first.
                val frequency = when (event.kind) {
                    3 -> frequencies[1]
                    1 -> frequencies[2]
                    2 -> frequencies[3]
                    else -> frequencies[0]
                }
                val rule = SerializedRecord()
                rule.title = frequency
                rule.count = event.period
                rule.order = 1
                // Week days are copied only for a WEEKLY rule.
                if (frequency == "WEEKLY") {
                    rule.enabledDays = event.weeklyDays
                }
                record.isbn = RecurrenceRuleUtil.formatRrule(rule)
            } else {
                record.isbn = ""
            }
            record.author = event.place ?: ""
            // Category 0 or 4 maps to color 3, and 1, 7 or 8 map to 0. Categories 2 and 3 keep the
            // default of 1, 5 and 6 map to 2, and everything else maps to 3.
            val type = event.color
            record.level = when (type) {
                0, 4 -> 3
                1, 7, 8 -> 0
                2, 3 -> 1
                5, 6 -> 2
                else -> 3
            }
            record.publisher = ""
            record.coverUrl = "0"
            record.rating = -1
            records.add(record)
        }
        // All legacy events are read and converted before anything is written. The tables are made
        // sure of, not emptied: a restore drops them itself first, and the legacy migration has
        // already moved the old notes and tasks into event_table. Each event with a reminder then
        // gets one remind_table row at minute 0, keyed by its new id.
        EventTable.createTable(EventTable.getDatabase())
        ReminderDatabase.createRemindTable(ReminderDatabase.getDatabase())
        for (record in records) {
            val id = EventTable.insertEvent(record)
            if (record.isArchived) {
                val values = ContentValues()
                values.put("event_id", id)
                values.put("minute", 0)
                ReminderDatabase.getDatabase().insert("remind_table", null, values)
            }
        }
    }
}
