package app.calendar

import android.content.Context
import app.date.StructDate
import app.date.StructDay
import app.date.StructIslamicDate
import app.date.StructMonth
import app.layout.Region
import app.lunar.LunarPrefs
import calendar.conversion.CalendarConverter
import java.util.GregorianCalendar

/**
 * Core model for the weekly calendar grid.
 *
 * Manages week boundaries, builds week date arrays, and converts dates
 * between Gregorian, Persian, and Islamic calendars.
 */
class WeeklyCalendarEngine(context: Context) {

    /** Application context. */
    val context = context.applicationContext
    /**
     * Manages date conversion between calendar systems.
     */
    val converter: CalendarConverter = CalendarConverter.getInstance()
    /**
     * Date preceding the first day of the week; [fillWeekForward] starts from the day after it.
     */
    var currentDate: StructDate

    /**
     * Calendar dates for each day of the current week (Saturday to Friday).
     *
     * Indexed from 0 (Saturday) to 6 (Friday).
     */
    lateinit var weekDates: Array<StructDate>

    /**
     * Today's date in the solar calendar.
     */
    val weekStart: StructMonth

    /**
     * Value representing today's date.
     */
    val today: StructDay

    /**
     * Zero-based week day index for today.
     *
     * Ranges from 0 (Saturday) to 6 (Friday).
     */
    var weekDayIndex: Int

    /**
     * Creates a new [WeeklyCalendarEngine] for building a week view of dates,
     * starting from the current local date.
     */
    init {
        // Uses the current instant in the device's default time zone, so "today" follows the
        // device clock.
        val calendar = GregorianCalendar()

        // Initialize [today] field with the current date.
        today = StructDay(
            calendar[GregorianCalendar.YEAR],
            calendar[GregorianCalendar.MONTH] + 1,
            calendar[GregorianCalendar.DAY_OF_MONTH]
        )
        // Calculate the day of the week (0 = Saturday, ..., 6 = Friday) and store it in [weekDayIndex].
        weekDayIndex = calendar[GregorianCalendar.DAY_OF_WEEK] % 7
        // Shift [calendar] back to the day before the start of the week (the previous Friday).
        calendar.add(GregorianCalendar.DAY_OF_MONTH, -weekDayIndex - 1)

        // Take year, month, and day of month from [calendar].
        val year = calendar[GregorianCalendar.YEAR]
        // Here calendar holds the Friday before the week. Calendar.DAY_OF_WEEK runs from Sunday =
        // 1 to Saturday = 7, so % 7 gives Saturday = 0 and Friday = 6. For a Wednesday the index
        // is 4 and the shift is 5 days back; for a Saturday it is 0 and the shift is one day.
        val month = calendar[GregorianCalendar.MONTH] + 1
        val day = calendar[GregorianCalendar.DAY_OF_MONTH]

        // converter holds one shared state that each step below overwrites, so weekStart must be
        // read before julianDay is moved.
        converter.setGregorianDate(today)
        weekStart = converter.toPersianDate()
        // Years below 1000 are treated as offsets from 1900 before conversion.
        converter.julianDay = (Math.floor(0.5) / 86400.0) + CalendarConverter.gregorianToJulianDay(
            if (year < 1000) year.toDouble() + 1900 else year.toDouble(), month.toDouble(), day.toDouble())
        // currentDate is the solar date of the Friday before this week, so fillWeekForward yields
        // Saturday to Friday of the current week.
        currentDate = converter.toPersianDate()

        val lunar = LunarPrefs.getInstance(this.context)
        // The Gregorian and Islamic anchors are recomputed only when the stored base year differs
        // from today's solar year; within the same year the saved values are kept.
        if (lunar.baseYear != weekStart.year) {
            lunar.prefs.edit().putInt("solarBaseYear", weekStart.year).apply()
            converter.julianDay = converter.islamic.toJulianDay(weekStart.year.toDouble(), 1.0, 1.0) + .5
            // Store the Gregorian and Islamic dates matching the new solar base year.
            val christDate = converter.toGregorianDate()
            val islamicDate = converter.toIslamicDate()
            lunar.saveChristDate(christDate.year, christDate.month, christDate.day)
            lunar.saveLunarDate(islamicDate.year, islamicDate.month, islamicDate.day)
            lunar.setCurrentYear(weekStart.year)
        }

        // Populate the week dates following [currentDate].
        fillWeekForward()
    }

    /**
     * Converts [date] to another calendar system.
     */
    fun convertDate(date: StructDate, calendarType: Int): StructDate? {
        // Any exception during conversion yields null; callers in CalendarController apply !!, so
        // a failure there throws.
        return try {
            // Returned unchanged for any calendarType other than 0 or 2.
            var convertedDate: StructDate = StructDay()

            // Set [converter] to [date].
            converter.setPersianDate(date)
            if (calendarType == 0) { // Converting to Gregorian.
                // Convert [date] to Gregorian.
                convertedDate = converter.toGregorianDate()
            } else if (calendarType == 2) { // Converting to Islamic.
                // Convert [date] to Islamic.
                val year: Int = date.year
                // Islamic date at the start of the solar year.
                converter.julianDay = converter.islamic.toJulianDay(year.toDouble(), 1.0, 1.0) + .5
                val today = converter.toIslamicDate()
                val interval = LunarPrefs.getInstance(context)
                    .findYear(date.year)
                // When the region from findYear does not belong to date.year, its starting month
                // and day are replaced with the Islamic date computed above before mapping.
                if (date.year != interval.index) {
                    // Use the computed Islamic month and day when the stored year differs.
                    interval.length = today.month
                    interval.flags = today.day
                }
                // The year passed is the Islamic year at the start of the solar year;
                // toCalendarDate adds one when the count runs past month 12.
                convertedDate = toCalendarDate(date, interval, today.year)
            }
            convertedDate
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Populates the [weekDates] array with the seven days following [currentDate].
     */
    fun fillWeekForward() {
        // Clone [monthLengths] to [monthLengths2].
        val monthLengths2 = IntArray(12)
        // Work on a copy so the Esfand adjustment never changes the shared monthLengths.
        monthLengths.copyInto(monthLengths2, 0, 0, 12)
        // Prepare variables.
        val outputArray = arrayOfNulls<StructDate>(7)

        // currentDate.month must be 1..12, or the month length lookup goes out of range.
        var year = currentDate.year
        var month = currentDate.month
        var day = currentDate.day
        // Populate [outputArray] from [currentDate] (forward).
        for (k in 0..6) {
            day += 1
            // Day advances by one per step, so at most one month boundary is crossed per step and
            // only Esfand's length needs the year check.
            if (month == 12) { // Esfand has 30 days in a leap year.
                monthLengths2[month - 1] = if ((converter.isLongYear(year.toDouble())) && (month == 12)) 30 else 29
            }
            // Example: from Esfand 29 in a year where isLongYear is false, day 30 exceeds 29 and
            // the date rolls to Farvardin 1 of the next year.
            if (day > monthLengths2[month - 1]) {
                month += 1
                if (month > 12) {
                    month = 1
                    year += 1
                    day = 1
                } else {
                    day = 1
                }
            }
            outputArray[k] = StructMonth(year, month, day)
        }
        // Assign the populated week dates to [weekDates].
        weekDates = outputArray.requireNoNulls()
    }

    /**
     * Populates the [weekDates] array, ending with [currentDate] and filling the list backward.
     */
    fun fillWeekBackward() {
        // Clone [monthLengths] to [monthLengths2].
        val monthLengths2 = IntArray(12)
        monthLengths.copyInto(monthLengths2, 0, 0, 12)
        // Prepare variables.
        val outputArray = arrayOfNulls<StructDate>(7)

        var year = currentDate.year
        var month = currentDate.month
        var day = currentDate.day
        // Populate [outputArray] from [currentDate] (backward).
        for (k in 6 downTo 0) {
            // The date is stored before stepping back, so index 6 is currentDate itself.
            outputArray[k] = StructMonth(year, month, day)
            day -= 1
            if (day < 1) {
                if (month == 1) {
                    year -= 1
                    // Esfand's length is set for the year being entered, and only when the year
                    // changes. Example: from Farvardin 2 the week is Esfand 25 to Farvardin 2 with
                    // currentDate left at Esfand 24; in a long year it is Esfand 26 to Farvardin
                    // 2.
                    monthLengths2[11] = if (converter.isLongYear(year.toDouble())) 30 else 29
                    month = 12
                } else {
                    month -= 1
                }
                day = monthLengths2[month - 1]
            }
        }
        // Assign the day before the first date of the populated week to [currentDate].
        currentDate = StructMonth(year, month, day)
        // Assign the populated week dates to [weekDates].
        weekDates = outputArray.requireNoNulls()
    }

    companion object {
        /**
         * Instance of WeeklyCalendarEngine.
         */
        var instance: WeeklyCalendarEngine? = null

        /**
         * Defines the number of days in each Persian month.
         *
         * Indexed from 0 (Farvardin) to 11 (Esfand), coinciding with [StructMonth.month] - 1.
         * Values are standardized to a non-leap year, where Esfand has 29 days; in a leap year,
         * [monthLengths] are adjusted dynamically at specific points.
         */
        val monthLengths = intArrayOf(31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29)

        /**
         * Converts [date] to a [StructIslamicDate] using [region] as a reference for calculations.
         */
        fun toCalendarDate(date: StructDate, region: Region, islamicYear: Int): StructIslamicDate {
            // Prepare variables.
            var month: Int
            var day = date.day
            var islamicYear = islamicYear
            // Populate [day] based on [monthLengths].
            for (k in 0 until date.month - 1) day += monthLengths[k]
            // flags is the Islamic day on which the solar year starts, so day now counts from day
            // 1 of Islamic month region.length.
            day += region.flags - 1
            // Check if [day] is within the first Islamic month.
            if (day > region.values[0]) {
                day -= region.values[0]
                var k = 1
                // region.values is read up to index 12, so it must hold at least 13 month lengths.
                while (k < 13) {
                    if (day <= region.values[k]) break
                    day -= region.values[k]
                    k++
                }
                // Example: length 12 and k = 1 give 13, which bumps the year and wraps to month 1.
                month = region.length + k
                if (month > 12) {
                    islamicYear += 1
                }
                // A result of 12 gives 0 here and is mapped back to 12.
                month %= 12
                if (month == 0) month = 12
            } else {
                month = region.length
            }
            return StructIslamicDate(islamicYear, month, day)
        }
    }
}
