/*
 * Expands calendar items into dated event instances over a run of consecutive days, marks which of
 * those days have any, resolves the end of each item's repeat rule, and splits event lists around
 * the current moment. computeRepeatEnds must run over the items first. It parses each non-empty
 * rule string into config and sets config.timestamp as the last allowed moment. expandEvents and
 * buildDayMask both read that config with !! and compare day stamps against that timestamp. The
 * two share the same day grid and the same per-rule tests: one emits Event objects, the other a
 * BooleanArray as long as the grid. The companion functions expect events sorted by timeMillis.
 */
package app.notification7

import android.content.Context
import android.text.TextUtils
import app.calendar2.CalendarUtils
import app.date.Epoch
import app.date.MillisUnit
import app.date.TimeOfDay
import app.model2.Event
import app.model2.Item
import com.prilavel.badesaba.R
import java.util.Calendar
import java.util.TimeZone
import reminder.alarm.RecurrenceHelper
import unnamed.RecurrenceRuleUtil

class EventRecurrenceUtils {
    private val calendarHelper: CalendarUtils = CalendarUtils()
    private val recurrenceHelper: RecurrenceHelper = RecurrenceHelper()

    /**
     * Returns one Event per matching day for WEEKLY and DAILY items, and at most one for each
     * one-off, YEARLY or MONTHLY item, in item order rather than time order. numDays must be at
     * least 1 whenever items is non-empty, because dates[0] and dates[numDays - 1] are read.
     */
    fun expandEvents(items: ArrayList<Item>, startDate: Long, numDays: Int): ArrayList<Event> {
        val result = ArrayList<Event>()

        if (items.size > 0) {
            // Day stamps start at startDate and step by exactly 86400000 ms, so they keep
            // startDate's time of day; with numDays 3 they are startDate, +86400000 and
            // +172800000.
            val dates = ArrayList<Long>(numDays)
            var days = startDate
            for (i in 0 until numDays) {
                dates.add(days)
                days += 86400000L
            }

            val day = Epoch(startDate)
            // Each instance's time of day is taken from the item's duration in this fixed GMT+3:30
            // zone and added to the day stamp, apart from calendarHelper.timeZone, which only sets
            // the weekday.
            val time = TimeZone.getTimeZone("GMT+3:30")
            var weekDay = day.toStructDay(calendarHelper.timeZone).getDayOfWeek()
            // Weekdays run parallel to dates and wrap modulo 7: a first weekday of 5 over four
            // days gives 5, 6, 0, 1, and these index enabledDays.
            val weekDays = IntArray(numDays)
            for (i in 0 until numDays) {
                weekDays[i] = weekDay
                weekDay = (weekDay + 1) % 7
            }

            for (i in items.indices) {
                val eventStart = calendarHelper.getMonth(items[i].duration)
                // An empty rule string marks a one-off item, kept only when its start falls within
                // the first..last span, and placed at its own duration timestamp.
                if (items[i].isbn.isEmpty()) {
                    val first = dates[0]
                    val last = dates[numDays - 1]
                    if (eventStart >= first && eventStart <= last) {
                        result.add(toEventInstance(items[i], items[i].duration))
                    }
                } else {
                    val alarm = items[i].config!!
                    // end is the inclusive limit written by computeRepeatEnds; for WEEKLY and
                    // DAILY, days after it are skipped.
                    val end = alarm.timestamp
                    // Rule titles other than these four add nothing.
                    when (alarm.title) {
                        "WEEKLY" -> {
                            val enabledDays = alarm.enabledDays
                            for (j in 0 until numDays) {
                                val date = dates[j]
                                val dayOfWeek = weekDays[j]
                                if (date >= eventStart && date <= end && enabledDays[dayOfWeek]) {
                                    val addTime = calendarHelper.addTime(
                                        date,
                                        TimeOfDay.fromMillis(items[i].duration, time)
                                    )
                                    result.add(toEventInstance(items[i], addTime))
                                }
                            }
                        }
                        "DAILY" -> {
                            for (j in 0 until numDays) {
                                val date = dates[j]
                                if (date < eventStart || date > end) continue
                                val addTime = calendarHelper.addTime(
                                    dates[j],
                                    TimeOfDay.fromMillis(items[i].duration, time)
                                )
                                result.add(toEventInstance(items[i], addTime))
                            }
                        }
                        "YEARLY" -> {
                            val first = dates[0]
                            val last = dates[numDays - 1]
                            // The helper result of -1 means nothing falls in the span, so a YEARLY
                            // item yields at most one instance per call.
                            val occurrence = recurrenceHelper.findLastAlarmTime(first, last, eventStart, end)
                            if (occurrence != -1L) {
                                val timeOfDay = TimeOfDay.fromMillis(items[i].duration, time)
                                val addTime = calendarHelper.addTime(occurrence, timeOfDay)
                                result.add(toEventInstance(items[i], addTime))
                            }
                        }
                        "MONTHLY" -> {
                            val first = dates[0]
                            val last = dates[numDays - 1]
                            // MONTHLY uses findFirstAlarmTime with the same arguments and the same
                            // -1 test.
                            val occurrence = recurrenceHelper.findFirstAlarmTime(first, last, eventStart, end)
                            if (occurrence != -1L) {
                                val timeOfDay = TimeOfDay.fromMillis(items[i].duration, time)
                                val addTime = calendarHelper.addTime(occurrence, timeOfDay)
                                result.add(toEventInstance(items[i], addTime))
                            }
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Gives one flag per grid day, true when any item has an occurrence that day, using the same
     * grid and tests as expandEvents. With no items, every flag stays false.
     */
    fun buildDayMask(items: ArrayList<Item>, startDate: Long, numDays: Int): BooleanArray {
        val result = BooleanArray(numDays)

        if (items.size > 0) {
            val dates = ArrayList<Long>(numDays)
            var days = startDate
            for (i in 0 until numDays) {
                dates.add(days)
                days += 86400000L
            }

            val day = Epoch(startDate)
            var weekDay = day.toStructDay(calendarHelper.timeZone).getDayOfWeek()
            val weekDays = IntArray(numDays)
            for (i in 0 until numDays) {
                weekDays[i] = weekDay
                weekDay = (weekDay + 1) % 7
            }

            for (i in items.indices) {
                val eventStart = calendarHelper.getMonth(items[i].duration)
                if (items[i].isbn.isEmpty()) {
                    val first = dates[0]
                    val last = dates[numDays - 1]
                    if (eventStart >= first && eventStart <= last) {
                        // The index is the whole-day distance from the first stamp, truncated: a
                        // start 2.5 days after startDate sets index 2.
                        result[((eventStart - dates[0]) / 86400000L).toInt()] = true
                    }
                } else {
                    val alarm = items[i].config!!
                    val end = alarm.timestamp
                    when (alarm.title) {
                        "WEEKLY" -> {
                            val enabledDays = alarm.enabledDays
                            for (j in 0 until numDays) {
                                val date = dates[j]
                                val dayOfWeek = weekDays[j]
                                if (date >= eventStart && date <= end && enabledDays[dayOfWeek]) {
                                    result[j] = true
                                }
                            }

                        }
                        "DAILY" -> {
                            for (j in 0 until numDays) {
                                val date = dates[j]
                                if (date < eventStart || date > end) continue
                                result[j] = true
                            }
                        }
                        "YEARLY" -> {
                            val first = dates[0]
                            val last = dates[numDays - 1]
                            val occurrence = recurrenceHelper.findLastAlarmTime(first, last,eventStart, end)
                            val position: Int
                            // indexOf needs an exact match with a grid stamp, so an occurrence of
                            // -1, or one not on a stamp's exact millisecond, marks nothing.
                            position = dates.indexOf(occurrence)
                            if (position != -1) result[position] = true
                        }
                        "MONTHLY" -> {
                            val first = dates[0]
                            val last = dates[numDays - 1]
                            val occurrence = recurrenceHelper.findFirstAlarmTime(first, last, eventStart, end)
                            val position: Int
                            position = dates.indexOf(occurrence)
                            if (position != -1) result[position] = true
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Parses each non-empty rule into config and overwrites config.timestamp with the inclusive
     * end used by the expanders. Items with empty rules are left untouched, and status values
     * other than 0, 1 and 2 keep the parsed timestamp.
     */
    fun computeRepeatEnds(items: ArrayList<Item>) {
        for (i in items.indices) {
            val entry = items[i]
            if (entry.isbn.isNotEmpty()) {
                val cfg = RecurrenceRuleUtil.parseRrule(entry.isbn)
                entry.config = cfg
                if (cfg!!.status == 0) {
                    // no end date: roughly a hundred years ahead
                    cfg.timestamp = entry.duration + 3153600000000L
                } else if (cfg.status == 2) {
                    // For status 2 the parsed timestamp moves back one minute, so a day stamp
                    // exactly at that moment no longer passes the date <= end test.
                    cfg.timestamp -= 60000L
                } else if (cfg.status == 1) {
                    // order is the repetition count, so the end lies a minute before the day that
                    // many intervals after the start, e.g. WEEKLY with order 3 ends before the day
                    // 21 days later. addDays steps back, so the span is negated.
                    val startMonth = calendarHelper.getMonth(entry.duration)
                    val intervalValue = cfg.order
                    when (cfg.title) {
                        "WEEKLY" -> cfg.timestamp = CalendarUtils.addDays(-intervalValue * 7, startMonth) - 60000L
                        "DAILY" -> cfg.timestamp = CalendarUtils.addDays(-intervalValue, startMonth) - 60000L
                        "YEARLY" -> {
                            // YEARLY adds the count to the year and rebuilds the moment with the
                            // start's time of day, then ends one day earlier. A count of 2 ends a
                            // day before the same date two years on.
                            val startDate = calendarHelper.toCalendarDate(startMonth)
                            val startTime = TimeOfDay.fromMillis(entry.duration, TimeZone.getTimeZone("GMT+3:30"))
                            startDate.year += intervalValue
                            val endMidnight = calendarHelper.toMillisWithTime(startDate.toDay(), startTime)
                            cfg.timestamp = endMidnight - 86400000L
                        }
                        "MONTHLY" -> {
                            val startDate = calendarHelper.toCalendarDate(startMonth)
                            val startTime = TimeOfDay.fromMillis(entry.duration, TimeZone.getTimeZone("GMT+3:30") )
                            var monthsToAdd = intervalValue
                            // Whole years are moved first, so 14 months becomes one year plus 2
                            // single-month steps.
                            if (monthsToAdd >= 12) {
                                startDate.year += monthsToAdd / 12
                                monthsToAdd %= 12
                            }

                            for (j in 0 until monthsToAdd) {
                                // Each step wraps December into January of the next year: from
                                // month 11, three steps give 12, then 1 of the next year, then 2.
                                if (startDate.month < 12) {
                                    val month = startDate
                                    month.month += 1
                                } else {
                                    val year = startDate
                                    year.year += 1
                                    startDate.month = 1
                                }
                            }

                            val endMidnight = calendarHelper.toMillisWithTime(startDate.toDay(), startTime)
                            cfg.timestamp = endMidnight - 86400000L
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Copies display fields from the item into a fresh Event at the given moment.
         * hasRecurrence follows whether the rule string is non-empty, and count is fixed at 1.
         */
        fun toEventInstance(src: Item, timestamp: Long): Event {
            val event = Event()

            event.position = src.position
            event.title = src.title
            event.rating = src.rating
            event.level = src.level
            event.timeMillis = timestamp
            event.isArchived = src.isArchived
            event.hasRecurrence = !TextUtils.isEmpty(src.isbn)
            event.count = 1

            return event
        }

        /**
         * Counts the leading events whose timeMillis is at or before the adjusted now, which is
         * the index of the first later event. The scan stops at the first later event, so the list
         * must be in ascending time order; an empty list gives 0.
         */
        fun indexOfToday(items: List<Event>): Int {
            val time = TimeZone.getDefault()
            val tehran = TimeZone.getTimeZone("GMT+3:30")
            val now = Calendar.getInstance().timeInMillis
            // now is shifted by the device zone's offset minus the GMT+3:30 offset, both taken at
            // now and passed through MillisUnit.
            val anchor = Epoch(
                now + MillisUnit(
                    time.getOffset(now) - tehran.getOffset(now)
                ).toMillis()
            )

            var categoryIndex = 0
            val iterator = items.iterator()
            while (iterator.hasNext() && iterator.next().timeMillis <= anchor.millis) {
                categoryIndex++
            }

            return categoryIndex
        }

        /**
         * Each position is counted once, on whichever side it is first met, so the sum equals the
         * number of distinct position values in the list.
         */
        fun countDistinctEvents(events: List<Event>): Int {
            val anchor = indexOfToday(events)
            val upcoming = ArrayList<Event>()
            val past = ArrayList<Event>()
            val seen = ArrayList<Long>()

            for (i in anchor until events.size) {
                val ev = events[i]
                if (!seen.contains(ev.position)) {
                    upcoming.add(ev)
                    seen.add(ev.position)
                }
            }

            for (i in 0 until anchor) {
                val ev = events[i]
                if (!seen.contains(ev.position)) {
                    past.add(ev)
                    seen.add(ev.position)
                }
            }

            return upcoming.size + past.size
        }

        /**
         * FUTURE holds the earliest upcoming instance of each position. PAST walks backwards from
         * the anchor, so it holds the latest past instance, and only for positions with nothing
         * upcoming.
         */
        fun splitFutureAndPast(events: ArrayList<Event>): HashMap<String, ArrayList<Event>> {
            val anchor = indexOfToday(events)
            val upcoming = ArrayList<Event>()
            val past = ArrayList<Event>()
            val seen = ArrayList<Long>()
            val result = HashMap<String, ArrayList<Event>>()

            for (i in anchor until events.size) {
                val ev = events[i]
                if (!seen.contains(ev.position)) {
                    upcoming.add(ev)
                    seen.add(ev.position)
                }
            }

            // کارهای گذشته
            for (i in anchor - 1 downTo 0) {
                val ev = events[i]
                if (!seen.contains(ev.position)) {
                    past.add(ev)
                    seen.add(ev.position)
                }
            }

            result["FUTURE"] = upcoming
            result["PAST"] = past
            return result
        }
    }

    /** The solar month's full name; month runs from 1 to 12. */
    fun getNameMonth(month: Int, context: Context): String =
        context.resources.getStringArray(R.array.monthFullNames)[month - 1]
}
