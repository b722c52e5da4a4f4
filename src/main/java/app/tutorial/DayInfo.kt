package app.tutorial

import app.date.StructDay
import app.date.StructMonth
import java.util.Calendar
import java.util.TimeZone

/**
 * Represents a day item in the calendar with associated metadata.
 *
 * @property date the calendar date represented by this item
 * @property isHoliday whether this date is a holiday
 * @property solarDayOfWeek the solar calendar's day of week index
 * @property hasEvents whether events exist for this date
 * @property localDate the current local date
 */
data class DayInfo(
    val date: StructMonth,
    val isHoliday: Boolean,
    val solarDayOfWeek: Int,
    val hasEvents: Boolean,
) : DayEventItem {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it. It is fixed at construction in
     * the default time zone and does not roll over at midnight.
     */
    val localDate = run {
        val tz = TimeZone.getDefault()
        val now = Calendar.getInstance(tz)
        // Calendar.MONTH is zero-based, so March reads 2 and is stored as 3.
        StructDay(
            now.get(Calendar.YEAR),
            now.get(Calendar.MONTH) + 1,
            now.get(Calendar.DAY_OF_MONTH),
            tz,
            now.timeInMillis
        ).toMonth()
    }
}
