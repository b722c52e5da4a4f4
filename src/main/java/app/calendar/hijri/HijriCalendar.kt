/*
 * Keeps a mutable month view of a lunar-year calendar: year, month, the grid column of day 1 and a
 * weekday, plus a Gregorian anchor date that nextYear sets to day 1 of month 1. nextYear, and
 * previousMonth when it crosses a year, get the anchor from CalendarConverter's islamic
 * conversion. They then adjust month lengths with setLeapDays and feed computeDayOfYear into
 * setDayOfYear to pick the month and column. Otherwise nextMonth and previousMonth shift the
 * column by the month length modulo 7, and getDayGrid lays the month out in 42 cells. One shared
 * instance comes from fetchInstance, and callers such as HijriCalendarHelper read its public
 * fields directly.
 */
package app.calendar.hijri

import app.date.StructDay
import calendar.conversion.CalendarConverter
import java.util.Calendar
import java.util.TimeZone

class HijriCalendar {
    /**
     * Grid index plus one of day 1; getDayGrid writes day 1 at index weekdayOffset - 1, and the
     * month moves keep it in 1..7.
     */
    @JvmField var weekdayOffset = 0
    /**
     * Day of week numbered as java.util.Calendar does, 1 for Sunday to 7.
     */
    @JvmField var weekday = 0
    @JvmField var persianMonth = 0

    /**
     * Indexed by Gregorian month minus one; setLeapDays rewrites February at index 1, so this
     * array is shared mutable state.
     */
    @JvmField val gregorianMonthLengths = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
    /**
     * setLeapDays sets the last entry to 29 or 30.
     */
    @JvmField val persianMonthLengths = intArrayOf(31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29)

    // TODO : thread-unsafe
    @JvmField var gregorianYear = 2010
    @JvmField var gregorianMonth = 3
    @JvmField var gregorianDay = 21
    @JvmField var persianYear = 1389

    /**
     * Callers pass gregorianYear, so only the second clause can match: February gets 29 days when
     * the following Gregorian year is leap, e.g. anchor 2023 gives 29 because 2024 is leap.
     */
    fun setLeapDays(calendarConverter: CalendarConverter, gregorianXYear: Int) {
        if (CalendarConverter.isGregorianLeapYear(gregorianXYear.toDouble()) && gregorianYear == gregorianXYear - 1
                || CalendarConverter.isGregorianLeapYear((gregorianXYear + 1).toDouble()) && gregorianYear == gregorianXYear
        ) {
            gregorianMonthLengths[1] = 29
        } else {
            gregorianMonthLengths[1] = 28
        }
        if (calendarConverter.isLongYear(persianYear.toDouble())) {
            persianMonthLengths[11] = 30
        } else {
            persianMonthLengths[11] = 29
        }
    }

    /**
     * Cells from weekdayOffset - 1 onward hold 1 up to the month length and the rest stay 0, e.g.
     * offset 3 with 30 days fills indices 2..31. Needs persianMonth in 1..12 and weekdayOffset at
     * least 1.
     */
    fun getDayGrid(): IntArray {
        val grid = IntArray(42)
        var j = 0
        var gregorianMonth = 0
        while (j < persianMonthLengths[persianMonth - 1]) {
            val index = weekdayOffset + j - 1
            val temp = (gregorianMonth + 1)
            grid[index] = temp
            gregorianMonth = temp
            j++
        }
        return grid
    }

    fun nextMonth() {
        // The last month rolls over into the next year
        if (persianMonth == 12) {
            nextYear()
            return
        }
        // Uses the current month's length before advancing, e.g. offset 6 with 31 days becomes 9,
        // wrapped to 2; a 7 is left as 7.
        weekday += persianMonthLengths[persianMonth - 1] % 7
        if (weekday > 7) {
            weekday %= 7
        }
        weekdayOffset += persianMonthLengths[persianMonth - 1] % 7
        if (weekdayOffset > 7) {
            weekdayOffset %= 7
        }
        persianMonth++
    }

    fun previousMonth() {
        var i = 0
        // Crossing back a year rebuilds month 1 of the earlier year, then steps forward 11 months
        // to reach month 12 with consistent columns.
        if (persianMonth == 1) {
            persianYear--
            val dateConvert = CalendarConverter.getInstance()
            val year = persianYear
            TimeZone.getDefault()
            dateConvert.julianDay = dateConvert.islamic.toJulianDay(
                    year.toDouble(),
                    1.0,
                    1.0
            ) + 0.5
            val gregorianDate = dateConvert.toGregorianDate()
            gregorianYear = gregorianDate.year
            gregorianMonth = gregorianDate.month
            gregorianDay = gregorianDate.day
            setLeapDays(dateConvert, gregorianYear)
            TimeZone.getDefault()
            TimeZone.getDefault()
            val dayOfYear = computeDayOfYear(gregorianDate)
            val fetchTimeZone = TimeZone.getDefault()
            val gregorianCalendar = Calendar.getInstance(fetchTimeZone)
            gregorianCalendar[gregorianYear, gregorianMonth - 1, gregorianDay, 1, 1] = 0
            weekday = gregorianCalendar[Calendar.DAY_OF_WEEK]
            setDayOfYear(dayOfYear)
            while (i < 11) {
                nextMonth()
                i++
            }
            return
        }
        // Steps back first so the length of the month being entered is subtracted, e.g. 3 to 2
        // with 31 days takes offset 2 to -1, wrapped to 6.
        persianMonth--
        weekday -= persianMonthLengths[persianMonth - 1] % 7
        if (weekday < 1) {
            weekday += 7
        }
        weekdayOffset -= persianMonthLengths[persianMonth - 1] % 7
        if (weekdayOffset < 1) {
            weekdayOffset += 7
        }
    }

    fun nextYear() {
        persianYear++
        val dateConvert = CalendarConverter.getInstance()
        val year = persianYear
        TimeZone.getDefault()
        dateConvert.julianDay = dateConvert.islamic.toJulianDay(
                year.toDouble(),
                1.0,
                1.0
        ) +
                0.5
        val gregorianDate = dateConvert.toGregorianDate()
        gregorianYear = gregorianDate.year
        gregorianMonth = gregorianDate.month
        gregorianDay = gregorianDate.day
        setLeapDays(dateConvert, gregorianYear)
        TimeZone.getDefault()
        TimeZone.getDefault()
        // The date passed is the anchor just stored, so this is 1 and setDayOfYear selects month
        // 1.
        val dayOfYear = computeDayOfYear(gregorianDate)
        val fetchCalendar = TimeZone.getDefault()
        val gregorianCalendar = Calendar.getInstance(fetchCalendar)
        // Calendar months are 0-based, hence the minus one; only DAY_OF_WEEK is read afterwards.
        gregorianCalendar[gregorianYear, gregorianMonth - 1, gregorianDay, 1, 1] = 0
        weekday = gregorianCalendar[Calendar.DAY_OF_WEEK]
        setDayOfYear(dayOfYear)
    }

    /**
     * Subtracts month lengths to get a 1-based month, then places day 1 so the remaining day falls
     * on weekday. E.g. day 1 with weekday 4: shift -3 gives 11, over 7, so offset 4; day 10 with
     * weekday 2: shift 1, offset 7.
     */
    fun setDayOfYear(dayOfYear: Int) {
        var remainingDays = dayOfYear
        var monthIndex = 0
        while (remainingDays > persianMonthLengths[monthIndex]) {
            remainingDays -= persianMonthLengths[monthIndex]
            monthIndex++
        }
        monthIndex++
        persianMonth = monthIndex
        val shift = (remainingDays - weekday) % 7
        weekdayOffset = 8 - shift
        if (weekdayOffset > 7) {
            weekdayOffset = 1 - shift
        }
    }

    /**
     * Counts days with the anchor as day 1, e.g. anchor March 21 and date May 5 give 11 + 5 + 30
     * for April = 46; in the following Gregorian year 275 is added with the month sums.
     */
    fun computeDayOfYear(structDay: StructDay): Int {
        val year = structDay.year
        val month = structDay.month
        val day = structDay.day
        var sum: Int
        if (gregorianYear == year && (month > gregorianMonth || month == gregorianMonth && day >= gregorianDay)) {
            sum = if (month == gregorianMonth) {
                day - gregorianDay + 1
            } else {
                day + (gregorianMonthLengths[gregorianMonth - 1] - gregorianDay + 1)
            }
            for (monthIdx in gregorianMonth until month - 1) {
                sum += gregorianMonthLengths[monthIdx]
            }
        } else if (gregorianYear != year - 1) {
            // Dates before the anchor in its year, or in any other year, give 0.
            sum = 0
        } else {
            sum = gregorianMonthLengths[gregorianMonth - 1] - gregorianDay + 1 + day + 275
            for (monthIdx in 1 until month) {
                sum += gregorianMonthLengths[monthIdx - 1]
            }
        }
        return sum
    }

    companion object {
        @JvmField var instance: HijriCalendar? = null

        /**
         * Creates the instance lazily under the class lock, so concurrent first calls get one
         * object.
         */
        fun fetchInstance(): HijriCalendar {
            synchronized(HijriCalendar::class.java) {
                if (instance == null) {
                    instance = HijriCalendar()
                }
                return instance!!
            }
        }
    }
}
