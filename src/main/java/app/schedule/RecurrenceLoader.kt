/*
 * Turns stored event rows into the next concrete occurrence of each. loadEvents reads rows from
 * EventTable, passes them to expandRecurrences, and sorts the result by time. A row with an empty
 * isbn is a one-off at item.duration. Any other row follows its config title (DAILY, WEEKLY,
 * MONTHLY or YEARLY): it picks a first candidate date, then steps forward until one occurrence is
 * made or the config's end timestamp is passed. The recurring branches require delegate to be a
 * CalendarUtils, and the companion helpers handle date comparison, minute-of-day math, month
 * stepping and Event building.
 */
package app.schedule

import android.text.TextUtils
import app.calendar2.CalendarUtils
import app.event.db.EventTable
import app.date.Epoch
import app.date.StructDate
import app.date.StructMonth
import app.date.TimeOfDay
import app.model2.Event
import app.model2.Item
import java.util.Collections
import java.util.TimeZone

/**
 * The events' recurrence role of a merged (R8) class: the next occurrence of each stored row. Its
 * other roles (a stream encoder, an asset fetcher factory, a call-to-continuation callback, an
 * asset session factory: copies of library internals that no file calls under this name) stand in
 * RecurrenceLoaderLibraryRoles.kt, left out. The delegate is the CalendarUtils that the
 * occurrences are computed in (GMT+3:30 for the no-argument constructor).
 */
class RecurrenceLoader(val delegate: Any) {

    /**
     * Uses a CalendarUtils built with argument 0 as the delegate, so the cast in the recurring
     * branches succeeds.
     */
    constructor() : this(CalendarUtils(0))

    // Produces at most one occurrence per item, the first one at or after [from].
    fun expandRecurrences(items: ArrayList<Item>, from: Long): ArrayList<Event> {
        // Collects occurrences in the order of the input items; sorting is left to the caller.
        val results = ArrayList<Event>()
        for (item in items) {
            // A non-recurring row yields its start millis only if it is not before from; for
            // example, a duration of 1000 with from at 2000 yields nothing.
            if (item.isbn.isEmpty()) {
                val occurrences = ArrayList<Event>()
                val start = item.duration
                if (start >= from) {
                    occurrences.add(toOccurrence(item, start))
                }
                results.addAll(occurrences)
            } else {
                // The cast throws if delegate is not a CalendarUtils, and config!! throws when a
                // recurring row has no config; an unrecognised title adds nothing for that item.
                val cal = this.delegate as CalendarUtils
                when (item.config!!.title) {
                    "DAILY" -> {
                        val occurrences = ArrayList<Event>()
                        val start = item.duration
                        val end = item.config!!.timestamp
                        // The wall-clock time of the first occurrence, in cal's zone, is reapplied
                        // to every candidate day through addTime.
                        val time = TimeOfDay.fromMillis(start, cal.timeZone)
                        // If start has not passed, counting begins on start's day. If from's time
                        // of day is already later than the occurrence time, today's slot is gone,
                        // so counting begins tomorrow; otherwise it begins today. Example: an
                        // occurrence at 09:00 and from at 10:30 give 630 > 540, so it is the next
                        // day.
                        var middle = if (start >= from) {
                            cal.getMonth(start)
                        } else if (toMinutes(TimeOfDay.fromMillis(from, cal.timeZone)) > toMinutes(time)) {
                            cal.getMonth(from + DAY_MILLISECONDS)
                        } else {
                            cal.getMonth(from)
                        }
                        // The size < 1 bound caps each item at one occurrence; if end lies before
                        // the candidate, the row yields nothing.
                        while (occurrences.size < 1 && end >= middle) {
                            occurrences.add(toOccurrence(item, cal.addTime(middle, time)))
                            middle += DAY_MILLISECONDS
                        }
                        results.addAll(occurrences)
                    }
                    "WEEKLY" -> {
                        val occurrences = ArrayList<Event>()
                        val start = item.duration
                        val end = item.config!!.timestamp
                        val days = item.config!!.enabledDays
                        val time = TimeOfDay.fromMillis(start, cal.timeZone)
                        var middle = if (start >= from) {
                            cal.getMonth(start)
                        } else if (toMinutes(TimeOfDay.fromMillis(from, cal.timeZone)) > toMinutes(time)) {
                            cal.getMonth(from + DAY_MILLISECONDS)
                        } else {
                            cal.getMonth(from)
                        }
                        // This weekday index into enabledDays is kept in step with middle by
                        // incrementing and wrapping mod 7, so enabledDays must use getDayOfWeek's
                        // numbering for 0..6.
                        var middle2 = Epoch(middle).toStructDay(cal.timeZone).getDayOfWeek()
                        // Days whose flag is off are skipped; with no flag set, the loop walks day
                        // by day until middle passes end and yields nothing.
                        while (occurrences.size < 1 && end >= middle) {
                            if (days[middle2]) {
                                occurrences.add(toOccurrence(item, cal.addTime(middle, time)))
                            }
                            middle += DAY_MILLISECONDS
                            middle2++
                            middle2 %= 7
                        }
                        results.addAll(occurrences)
                    }
                    "MONTHLY" -> {
                        val occurrences = ArrayList<Event>()
                        val start = item.duration
                        val end = item.config!!.timestamp
                        val time = TimeOfDay.fromMillis(start, cal.timeZone)
                        // Every monthly occurrence keeps startDate's day of month; endMonth is
                        // compared by date only, not by time.
                        val startDate: StructDate = cal.toCalendarDate(start)
                        val endMonth = cal.toCalendarDate(end)
                        val fromTime = TimeOfDay.fromMillis(from, cal.timeZone)
                        var next = if (start >= from) {
                            cal.toCalendarDate(start)
                        } else {
                            val compare = cal.toCalendarDate(from)
                            // This month is kept if start's day is still ahead, or is today and
                            // from's minutes do not exceed the occurrence's; otherwise next month.
                            // Example: start on the 15th and from on the 20th give next month's
                            // 15th.
                            if (compare.day <= startDate.day && (startDate.day != compare.day || toMinutes(fromTime) <= toMinutes(time))) {
                                compare.day = startDate.day
                                compare
                            } else {
                                compare.day = startDate.day
                                // nextMonth also advances compare's own month and year in place.
                                nextMonth(compare)
                            }
                        }
                        // compareDateTime returns 2 only when endMonth is strictly before next, so
                        // an occurrence falling on the end date itself is still produced.
                        while (occurrences.size < 1 && RecurrenceLoader.compareDateTime(endMonth, next) != 2) {
                            occurrences.add(toOccurrence(item, cal.addTime(cal.toMillis(next.toDay()), time)))
                            next = nextMonth(next)
                        }
                        results.addAll(occurrences)
                    }
                    "YEARLY" -> {
                        val occurrences = ArrayList<Event>()
                        val start = item.duration
                        val end = item.config!!.timestamp
                        val time = TimeOfDay.fromMillis(start, cal.timeZone)
                        val startDate: StructDate = cal.toCalendarDate(start)
                        val endMonth = cal.toCalendarDate(end)
                        val fromTime = TimeOfDay.fromMillis(from, cal.timeZone)
                        var next = if (start >= from) {
                            cal.toCalendarDate(start)
                        } else {
                            val compare = cal.toCalendarDate(from)
                            // A later start month means this year. The same month means this year
                            // unless the day, or today's time, has passed. An earlier month means
                            // next year. Example: start on March 10 and from on July 1 give March
                            // 10 next year.
                            if (startDate.month >= compare.month) {
                                if (startDate.month == compare.month && (compare.day > startDate.day || startDate.day == compare.day && toMinutes(fromTime) > toMinutes(time))) {
                                    compare.day = startDate.day
                                    compare.month = startDate.month
                                    StructMonth(++compare.year, compare.month, compare.day)
                                } else {
                                    compare.day = startDate.day
                                    compare.month = startDate.month
                                    compare
                                }
                            } else {
                                compare.day = startDate.day
                                compare.month = startDate.month
                                StructMonth(++compare.year, compare.month, compare.day)
                            }
                        }
                        while (occurrences.size < 1 && RecurrenceLoader.compareDateTime(endMonth, next) != 2) {
                            occurrences.add(toOccurrence(item, cal.addTime(cal.toMillis(next.toDay()), time)))
                            // The pre-increment bumps next's own year before copying, keeping the
                            // month and day.
                            next = StructMonth(++next.year, next.month, next.day)
                        }
                        results.addAll(occurrences)
                    }
                }
            }
        }
        return results
    }

    /**
     * createTable runs before the query; null rows are dropped before expansion.
     */
    fun loadEvents(from: Long, calendarId: String): ArrayList<Event> {
        val db = EventTable.getDatabase()
        EventTable.createTable(db)
        // 100 years of 365 days is 3,153,600,000,000 ms, well within Long range.
        val to = from + YEAR_MILLISECONDS * 100
        val items = ArrayList(EventTable.getEventsInRange(from, to, calendarId).filterNotNull())
        val events = expandRecurrences(items, from)
        val tz = TimeZone.getDefault()
        val tz1 = TimeZone.getTimeZone("GMT+3:30")
        val cal = CalendarUtils(0)
        // Ascending by occurrence time.
        Collections.sort(events, compareBy<Event> { it.timeMillis })
        return events
    }

    companion object {
        /**
         * These are 24*60*60*1000 ms and 365 such days; leap days are not counted.
         */
        private const val DAY_MILLISECONDS = 86400000L
        private const val YEAR_MILLISECONDS = 31536000000L

        // Returns 0 when both dates are equal, 2 when [a] is before [b], 1 otherwise.
        fun compareDateTime(a: StructMonth, b: StructMonth): Int {
            // Fields are compared as year, then month, then day; for example, a = 2024-05-31 and b
            // = 2024-06-01 have equal years and 5 <= 6, so the result is 2.
            return if (a.year == b.year && a.month == b.month && a.day == b.day) {
                0
            } else if (a.year <= b.year && (a.year != b.year || a.month <= b.month) && (a.year != b.year || a.month != b.month || a.day <= b.day)) {
                2
            } else {
                1
            }
        }
        /**
         * The copy takes display fields and the given time; hasIsbn records whether the source row
         * was recurring.
         */
        fun toOccurrence(item: Item, time: Long): Event {
            val record = Event()
            record.position = item.position
            record.title = item.title
            record.rating = item.rating
            record.level = item.level
            record.time = time
            record.isArchived = item.isArchived
            record.hasIsbn = !TextUtils.isEmpty(item.isbn)
            return record
        }
        /**
         * Gives minutes since midnight, so 09:30 is 570; any seconds are ignored in comparisons.
         */
        fun toMinutes(time: TimeOfDay): Int {
            return time.hour * 60 + time.minute
        }
        /**
         * This mutates the passed date's month and year, rolling December over to January of the
         * next year, then returns a new StructMonth with the day unchanged: 2023-12-15 becomes
         * 2024-01-15.
         */
        fun nextMonth(date: StructMonth): StructMonth {
            val month = date
            val min = ++month.month
            if (min > 12) {
                month.year++
                month.month = 1
            }
            return StructMonth(month.year, month.month, month.day)
        }
    }
}
