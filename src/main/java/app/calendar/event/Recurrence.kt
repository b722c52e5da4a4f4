/*
 * Models how an event repeats: every subtype of the sealed Recurrence shares an end rule,
 * interval, a UiText label held as firstDayOfWeek, a time zone id and a time step, and weekly ones
 * add a per-weekday flag array. adjustToRecurrence turns a start instant into the instant bounding
 * the series under its end rule, and occursAt feeds that bound into OccurrenceExpander. rRule
 * serializes the end rule, time zone and weekdays through SerializedRecord, and equals compares
 * only those strings.
 */
package app.calendar.event

import app.date.DayUnit

import com.prilavel.badesaba.R
import android.content.Context
import app.date.Epoch
import app.date.TimeUnit2
import app.calendar.model.SerializedRecord
import unnamed.RecurrenceRuleUtil
import app.ui.text.UiText.ResourceErrorMessage
import app.ui.text.UiText

/**
 * The when in withEnd has no else branch, so the compiler accepts it only because these five kinds
 * cover every subtype; NoReminder is matched as a singleton meaning no repetition.
 */
sealed class Recurrence(
    val end: RecurrenceEnd,
    val interval: Int,
    firstDayOfWeek: ResourceErrorMessage,
    val timeZoneId: String,
    val weekPattern: TimeUnit2
) {
    /**
     * The ResourceErrorMessage passed in is exposed through its UiText type.
     */
    val firstDayOfWeek: UiText = firstDayOfWeek

    /**
     * Returns a recurrence of the same kind with the end rule replaced; weekly days are copied so
     * the two instances never share one mutable array, and other values come from each subtype's
     * own constructor.
     */
    fun withEnd(end: RecurrenceEnd): Recurrence {
        return when (this) {
            is DailyRecurrence -> DailyRecurrence(end)
            is WeeklyRecurrence -> WeeklyRecurrence(end, days.copyOf())
            is MonthlyRecurrence -> MonthlyRecurrence(end)
            is YearlyRecurrence -> YearlyRecurrence(end)
            // NoReminder has no end to replace, so it is returned unchanged.
            NoReminder -> NoReminder
        }
    }

    /**
     * Gives the instant of the last occurrence, or the series' upper bound, for a series starting
     * at millis: NoReminder returns millis, a date end returns that date whatever the start, a
     * forever end returns Long.MAX_VALUE, and a repeat count moves forward count − 1 occurrences
     * by kind.
     */
    fun adjustToRecurrence(millis: Long): Long {
        return when (this) {
            is NoReminder -> millis
            else -> when (end) {
                is RepeatCount -> when (this) {
                    is WeeklyRecurrence -> {
                        var occurrenceMillis = millis
                        var occurrenceCounter = 0
                        // The weekday index comes from Epoch's lazyValue, is reduced mod 7 below
                        // and is advanced together with the instant, one day per pass.
                        var dayOfWeekInt = Epoch(millis).lazyValue.value

                        // With no day selected, or a count of zero or less, the start is returned
                        // untouched. Example: start at index 0, days 0 and 2 set, count 3: hits at
                        // 0, 2 and 7, so the result is start plus 7 days.
                        while (occurrenceCounter < end.count && days.any { it }) {
                            val dayOfWeek = dayOfWeekInt % 7 // 0, 1, 2, 3, 4, 5, 6
                            val shouldAddReminder = days[dayOfWeek]

                            if (shouldAddReminder) {
                                occurrenceCounter++
                                if (occurrenceCounter == end.count) {
                                    // Breaking before the day is added leaves the result on the
                                    // last matching day rather than the day after it.
                                    break
                                }
                            }
                            dayOfWeekInt++
                            occurrenceMillis += DayUnit(1).toMillis()
                        }
                        occurrenceMillis
                    }
                    is MonthlyRecurrence -> {
                        val startDate = Epoch(millis).toStructMonth()
                        // The start is the first occurrence, so count − 1 further steps follow; a
                        // count of 1 yields the start unchanged.
                        val numberOfOccurrences = end.count - 1

                        // Before day 30 the step is scaled in one addition: a count of 4 adds
                        // three times the weekPattern amount.
                        if (startDate.day < 30) {
                            val weeksToAdd = weekPattern.withAmount(weekPattern.amount * numberOfOccurrences)
                            Epoch(millis).plus(weeksToAdd).millis
                        } else {
                            // From day 30 on, step through the months one at a time
                            var occurrenceMonth = startDate
                            for (i in 0..< numberOfOccurrences) {
                                occurrenceMonth = occurrenceMonth.nextMonth().toMonth()
                            }
                            // The stepped date keeps the start's time of day.
                            occurrenceMonth.toMillisAt(Epoch(millis).toStructTime())
                        }
                    }
                    is YearlyRecurrence -> {
                        val startDate = Epoch(millis).toStructMonth()
                        // Only a start on month 12, day 30 is stepped one year at a time through
                        // nextYear().normalizeYear(); every other yearly start scales weekPattern
                        // in one addition.
                        if (startDate.month == 12 && startDate.day == 30) {
                            val numberOfOccurrences = end.count - 1
                            var occurrenceMonth = startDate
                            for (i in 0..< numberOfOccurrences) {
                                occurrenceMonth = occurrenceMonth.nextYear().normalizeYear()
                            }
                            occurrenceMonth.toMillisAt(Epoch(millis).toStructTime())
                        } else {
                            val weeksToAdd = weekPattern.withAmount(weekPattern.amount * (end.count - 1))
                            Epoch(millis).plus(weeksToAdd).millis
                        }
                    }
                    else -> {
                        // Daily series add the weekPattern amount times count − 1 in one step.
                        val weeksToAdd = weekPattern.withAmount(weekPattern.amount * (end.count - 1))
                        Epoch(millis).plus(weeksToAdd).millis
                    }
                }
                is DateRecurrenceEnd -> end.date.millis
                // Long.MAX_VALUE stands for an unbounded series.
                RepeatForever -> Long.MAX_VALUE
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * NoReminder yields an empty string; otherwise the record carries the time zone id in title, a
     * count fixed at 1, the end flags, the repeat count or 0, the end date millis or 0, and the
     * days array for weekly series only.
     */
    val rRule: String
        get() {
            if (this is NoReminder) {
                return ""
            }
            val recurrence = SerializedRecord().apply {
                this.title = timeZoneId
                this.count = 1
                this.status = end.flags
                this.order = (end as? RepeatCount)?.count ?: 0
                this.timestamp = (end as? DateRecurrenceEnd)?.date?.millis ?: 0L
                // this@Recurrence is needed because inside apply, this is the SerializedRecord.
                when (this@Recurrence) {
                    is WeeklyRecurrence -> this.enabledDays = this@Recurrence.days
                    else -> {}
                }
            }
            return RecurrenceRuleUtil.formatRrule(recurrence)
        }

    fun getDisplayName(context: Context): String {
        if (this is NoReminder) {
            return context.resources.getString(R.string.no_reminder)
        }
        if (this is WeeklyRecurrence) {
            val weekdays = context.resources.getStringArray(R.array.weekdays)
            // Keeps names only at indices whose flag is set, reading the days array and the
            // weekdays resource in the same order.
            var enabledWeekdays = this.days.mapIndexed { index, selected ->
                if (selected) weekdays[index] else null
            }.filterNotNull().joinToString("\u060c ") { it }
            enabledWeekdays = if (enabledWeekdays.isNotEmpty()) {
                // With two or more names the last separator becomes a space plus the and string,
                // so A, B, C becomes A, B and C; no selected day gives an empty list.
                if (enabledWeekdays.contains("\u060c")) {
                    // The last separator is replaced by the conjunction
                    val lastSeparator = enabledWeekdays.lastIndexOf("\u060c")
                    enabledWeekdays.replaceRange(lastSeparator, lastSeparator + 1, " " + context.getString(R.string.and))
                } else {
                    enabledWeekdays
                }
            } else {
                ""
            }
            val endDateText = end.getDisplayText(context)
            return "${context.getString(R.string.on_days_of_week)} $enabledWeekdays - $endDateText"
        }
        // Other kinds show their firstDayOfWeek text, then the end rule's text.
        val fullName = firstDayOfWeek.resolve(context) + " - " + end.getDisplayText(context)
        return fullName
    }

    /**
     * Passes corner and the bound that adjustToRecurrence gives for it to OccurrenceExpander, and
     * is true when its nextOccurrence from corner is non-null.
     */
    infix fun occursAt(corner: Epoch): Boolean {
        val after = Epoch(adjustToRecurrence(corner.millis))
        val expander = OccurrenceExpander(this, corner, after)
        val nextMillies = expander.nextOccurrence(corner)
        return nextMillies != null
    }

    final override fun equals(other: Any?): Boolean {
        // A non-Recurrence gives null, which never equals the non-null rRule; fields rRule does
        // not read, such as interval and weekPattern, do not affect equality.
        return rRule == (other as? Recurrence)?.rRule
    }

    final override fun hashCode(): Int {
        var result = interval
        result = 31 * result + end.hashCode()
        result = 31 * result + firstDayOfWeek.hashCode()
        result = 31 * result + timeZoneId.hashCode()
        result = 31 * result + weekPattern.hashCode()
        if (this is WeeklyRecurrence) {
            // contentHashCode makes the array's elements, not its identity, count.
            result = 31 * result + days.contentHashCode()
        }
        return result
    }
}
