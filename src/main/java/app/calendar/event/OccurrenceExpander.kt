package app.calendar.event

import app.date.DayUnit
import app.date.Epoch
import app.date.MillisUnit
import app.date.MonthUnit
import app.date.StructMonth
import app.date.TimeOfDay
import app.date.TimeUnit2
import app.date.YearUnit
import java.util.ArrayList

/**
 * The occurrences of a recurring event whose series runs from eventStartTime to eventEndTime, at
 * the start's time of day (moved out of the merged app.azan.sync.RecurrenceExpander, whose
 * recurrence constructor and methods these were).
 */
class OccurrenceExpander(
    val rule: Recurrence,
    startDate: Epoch,
    endDate: Epoch,
) {
    val eventStartTime: Epoch = startDate
    val eventEndTime: Epoch = endDate
    var startBound: Epoch = Epoch(0L)
    val referenceTime: TimeOfDay = eventStartTime.toStructTime()
    val cursor: StructMonth = eventStartTime.toStructMonth()
    var rangeStart: Epoch = eventStartTime
    var rangeEnd: Epoch = eventEndTime

    @Synchronized
    fun getOccurrences(startDate: Epoch, endDate: Epoch): List<Epoch> {
        // The @Synchronized on this method matters because it overwrites startBound, rangeStart
        // and rangeEnd. firstCandidate, isInRange and the generators all read those fields.
        val start = eventStartTime
        val end = eventEndTime
        // The method returns an empty list when the query window and the event window do not
        // overlap, or when either window is inverted.
        if (start.millis <= endDate.millis && end.millis >= startDate.millis && startDate.millis <= endDate.millis && start.millis <= end.millis) {
            startBound = startDate
            // The search range is clamped to where the two windows overlap. For example, an event
            // spanning 10..20 queried over 5..15 gives a range of 10..15.
            rangeStart = if (start.millis >= startDate.millis) start else startDate
            rangeEnd = if (end.millis <= endDate.millis) end else endDate

            // This must run after the three assignments above, since it reads them.
            val first = firstCandidate()
            val occurrences = when (rule) {
                is NoReminder -> if (isInRange(first)) listOf(first) else emptyList()
                is DailyRecurrence -> generateDailyOccurrences(first)
                is WeeklyRecurrence -> generateWeeklyOccurrences(first)
                is MonthlyRecurrence -> generateMonthlyOccurrences(first)
                is YearlyRecurrence -> generateYearlyOccurrences(first)
            }
            // The time of day is converted to milliseconds. For example, 13:30:15 becomes (810*60
            // + 15) * 1000 = 48,615,000 ms after the start of the day.
            return occurrences.map { occurrence ->
                val time = referenceTime
                // Start of the occurrence's day plus the event's time of day
                Epoch(occurrence.startOfDay().millis + (time.totalMinutes().toInt() * 60 + time.second) * 1000)
            }
        }
        return emptyList()
    }

    /**
     * getOccurrences is called twice below, so the shared range fields end up set by the second
     * call.
     */
    fun nextOccurrence(after: Epoch): Epoch? {
        val recurrence = rule
        val eventStart = eventStartTime
        // A one-off event returns its start time whatever `after` is.
        if (recurrence == NoReminder) return eventStart

        // The probe point is kept inside the event's own start..end window.
        val start = when {
            after.millis < eventStart.millis -> eventStart
            after.millis > eventEndTime.millis -> eventEndTime
            else -> after
        }

        val interval: TimeUnit2 = when (recurrence) {
            NoReminder -> MillisUnit(0)
            is DailyRecurrence -> DayUnit(1)
            is WeeklyRecurrence -> DayUnit(7)
            is MonthlyRecurrence -> MonthUnit(6)
            is YearlyRecurrence -> YearUnit(4)
        }

        // The method first looks forward one interval, then back one interval, taking the
        // occurrence nearest the probe. It returns null when both windows are empty.
        getOccurrences(start, start.plus(interval)).firstOrNull()?.let { return it }
        return getOccurrences(start.minus(interval), start).lastOrNull()
    }

    /**
     * Generation stops at the first value outside the range, so a start before rangeStart yields
     * an empty list.
     */
    private fun generateDailyOccurrences(start: Epoch): List<Epoch> {
        val results = ArrayList<Epoch>()
        var current = start
        while (isInRange(current)) {
            results.add(current)
            current = current.plus(rule.weekPattern)
        }
        return results
    }

    fun generateWeeklyOccurrences(start: Epoch): List<Epoch> {
        val weekly = rule as WeeklyRecurrence
        val days = weekly.days

        // A rule with no weekdays selected produces no occurrences.
        if (!days.any { it }) return emptyList()

        val result = ArrayList<Epoch>()
        // Start from the beginning of the week
        var weekStart = start.minus(DayUnit(start.lazyValue.value))

        // Each pass covers seven days from weekStart, then jumps by the rule's interval, so the
        // weeks in between are skipped.
        while (weekStart.millis <= rangeEnd.millis) {
            for (offset in 0..6) {
                val candidate = weekStart.plus(DayUnit(offset))
                if (candidate.millis > rangeEnd.millis) break
                // Days before rangeStart in the first week are dropped here.
                if (candidate.millis >= rangeStart.millis && days[candidate.lazyValue.value]) {
                    result.add(candidate)
                }
            }
            weekStart = weekStart.plus(weekly.weekPattern)
        }
        return result
    }

    fun generateMonthlyOccurrences(start: Epoch): ArrayList<Epoch> {
        val results = ArrayList<Epoch>()
        // Same day of month as the event start
        var current = (start.toStructMonth().copyWith(day = cursor.day) as StructMonth).toMonth()

        while (true) {
            val time = referenceTime
            // Both ends of the range are checked, so the list ends at the first month past
            // rangeEnd.
            if (!isInRange(Epoch(current.toMillisAt(time)))) {
                return results
            }
            results.add(Epoch(current.toMillisAt(time)))
            current = current.nextMonth().toMonth()
        }
    }

    fun generateYearlyOccurrences(start: Epoch): ArrayList<Epoch> {
        val results = ArrayList<Epoch>()
        val eventDate = cursor
        // Same month and day as the event start
        var current = (start.toStructMonth().copyWith(month = eventDate.month, day = eventDate.day) as StructMonth).normalizeYear()

        while (true) {
            val time = referenceTime
            if (!isInRange(Epoch(current.toMillisAt(time)))) {
                return results
            }
            results.add(Epoch(current.toMillisAt(time)))
            current = current.nextYear().normalizeYear()
        }
    }

    fun firstCandidate(): Epoch {
        val start = eventStartTime
        // startBound holds the query start. An event that begins on or after it uses its own start
        // time as the first candidate.
        if (start.millis >= startBound.millis) return start

        val time = referenceTime
        val from = rangeStart

        return when (val recurrence = rule) {
            is DailyRecurrence -> {
                // The candidate is the event's time of day on the range's first day, moved on when
                // that falls before the range.
                val epoch = Epoch(from.toStructMonth().toMillisAt(time))
                if (epoch.millis < from.millis) epoch.plus(DayUnit(1)) else epoch
            }
            is YearlyRecurrence -> {
                val eventDate = cursor
                var current = (from.toStructMonth().copyWith(month = eventDate.month, day = eventDate.day) as StructMonth).normalizeYear()

                while (current.toMillisAt(time) < rangeStart.millis) {
                    current = current.nextYear().normalizeYear()
                }
                Epoch(current.toMillisAt(time))
            }
            is MonthlyRecurrence -> {
                val eventDate = cursor
                var current = (from.toStructMonth().copyWith(day = eventDate.day) as StructMonth).toMonth()

                while (current.toMillisAt(time) < rangeStart.millis) {
                    current = current.nextMonth().toMonth()
                }
                Epoch(current.toMillisAt(time))
            }
            is WeeklyRecurrence -> {
                var candidate = Epoch(from.toStructMonth().toMillisAt(time))
                // Advance day by day to the first selected weekday in range
                while (recurrence.days.any { it } && (!recurrence.days[candidate.lazyValue.value] || candidate.millis < rangeStart.millis)) {
                    candidate = candidate.plus(DayUnit(1))
                }
                candidate
            }
            NoReminder -> start
        }.let {
            // Ensure normalized millis
            Epoch(it.toStructMonth().toMillisAt(time))
        }
    }

    /**
     * Both bounds are inclusive.
     */
    fun isInRange(time: Epoch): Boolean {
        val start = rangeStart.millis
        val end = rangeEnd.millis
        val millis = time.millis
        return start <= millis && millis <= end
    }
}
