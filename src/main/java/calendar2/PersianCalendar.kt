/*
 * Keeps the state of a month grid for one Persian year: the Gregorian date of the year's first day
 * (year, month, day), the Persian month lengths, and the lunar date and month lengths that start
 * that year. initialize must run first. It derives today's Persian date from the device clock,
 * saves the year's start dates through LunarPrefs and fills persianDate, gregorianDate and
 * islamicDate via toCivilDate. nextDay and previousDay step monthIndex and weekday a month at a
 * time. When they cross a year, the year change recomputes the start date, the month lengths and
 * the lunar data via refresh.
 */
package calendar2

import android.content.Context
import android.content.SharedPreferences
import app.date.StructDate
import app.date.StructDay
import app.date.StructIslamicDate
import app.date.StructMonth
import app.layout.Region
import app.lunar.LunarPrefs
import calendar.conversion.CalendarConverter
import java.util.Calendar
import java.util.TimeZone
import kotlin.math.floor

class PersianCalendar(context: Context) {

    val context: Context = context.applicationContext

    /**
     * 1-based column, in Calendar.DAY_OF_WEEK numbering (1 = Sunday), of the first day of month
     * monthIndex; set by splitDayOfYear and shifted by nextDay and previousDay.
     */
    var weekday = 0

    /**
     * Gregorian month lengths from January; updateMonthLengths sets index 1 to 28 or 29, and
     * toCivilDate and dayOfYear walk this table from the start date.
     */
    val monthLengths = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
    /**
     * Persian month lengths, first month first; updateMonthLengths sets index 11 to 29 or 30, and
     * the Persian month walks and the grid layout read this table.
     */
    val leapMonthLengths = intArrayOf(31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29)
    /**
     * Lunar month lengths: index 0 is the lunar month current on the year's first day, and later
     * indexes are the months after it; toCivilDate reads up to index 12.
     */
    var calendarDays: IntArray? = null
    /**
     * Gregorian date of the Persian year's first day; initialize and the year changes overwrite
     * these defaults.
     */
    var year = 2010
    var month = 3
    var day = 21
    var persianYear = 1389
    var islamicYear = 1431
    /**
     * Lunar month and day on the year's first day, as loaded by loadSavedDate or refresh, with
     * islamicYear as the lunar year.
     */
    var weekStartOffset = 4
    var weekOffset = 5
    /**
     * 1-based Persian month on display; it stays -1 until splitDayOfYear runs, and
     * buildCalendarDays, nextDay and previousDay index leapMonthLengths with monthIndex - 1.
     */
    var monthIndex = -1
    var persianDate: StructMonth? = null
    var gregorianDate: StructIslamicDate? = null
    var islamicDate: StructDay? = null

    companion object {
        var instance: PersianCalendar? = null
    }

    fun initialize() {
        persianDate = StructMonth()
        gregorianDate = StructIslamicDate()
        islamicDate = StructDay()

        val timeZone = TimeZone.getTimeZone(TimeZone.getDefault().id)
        val instance = CalendarConverter.getInstance()
        val prefs = LunarPrefs.getInstance(context)
        val calendar = Calendar.getInstance(timeZone)
        val currentMonth = calendar[Calendar.MONTH] + 1
        val currentYear = calendar[Calendar.YEAR]
        val currentDay = calendar[Calendar.DAY_OF_MONTH]
        persianYear = prefs.getBaseYear()
        loadSavedDate()

        val christDate = intArrayOf(2015, 3, 21)
        val persianPrefs: SharedPreferences = prefs.prefs
        // Stored as comma-separated year, month and day; fewer than three parts or a non-number
        // throws here.
        val split = persianPrefs.getString("christDate", "2015,3,21")!!
            .split(",")
        var index = 0
        while (index < 3) {
            christDate[index] = Integer.parseInt(split[index])
            index++
        }
        year = christDate[0]
        month = christDate[1]
        day = christDate[2]
        // Julian day of today; a year below 1000 gets 1900 added before conversion.
        instance.julianDay = CalendarConverter.gregorianToJulianDay(
            (if (currentYear < 1000) currentYear + 1900.0 else currentYear.toDouble()),
            currentMonth.toDouble(),
            currentDay.toDouble()
        ) + (floor(0.5) / 86400.0)
        // The Persian year that holds today becomes the base year and is saved under
        // solarBaseYear.
        persianYear = instance.toPersianDate().year
        persianPrefs.edit().putInt("solarBaseYear", persianYear).apply()

        // Gregorian date of the first day of the Persian year
        instance.julianDay = instance.islamic.toJulianDay(persianYear, 1, 1) + 0.5
        val gregorian = instance.toGregorianDate()
        year = gregorian.year
        month = gregorian.month
        day = gregorian.day
        prefs.saveChristDate(year, month, day)
        instance.julianDay = CalendarConverter.gregorianToJulianDay(
            ((if (year < 1000) year + 1900.0 else year.toDouble())),
            month.toDouble(),
            day.toDouble()
        ) + (floor(0.5) / 86400.0)
        // The lunar date of the year's first day is saved, and loadSavedDate then reads it back
        // into islamicYear, weekStartOffset, weekOffset and calendarDays for toCivilDate with
        // target 2.
        val lunar = instance.toIslamicDate()
        prefs.saveLunarDate(
            lunar.year, lunar.month,
            lunar.day
        )
        prefs.setCurrentYear(persianYear)
        loadSavedDate()

        // Must come after year is set, since the February rule compares year with the current
        // Gregorian year.
        updateMonthLengths(instance, currentYear)

        val structDay = StructDay(currentYear, currentMonth, currentDay)
        persianDate!!.year = persianYear

        // Today's 1-based day within the Persian year; splitDayOfYear turns it into month and day
        // and also sets monthIndex and weekday for today's month.
        val dayOfYear = dayOfYear(structDay)
        val dayCalendar = Calendar.getInstance(TimeZone.getDefault())
        // Only DAY_OF_WEEK is read from this calendar.
        dayCalendar.set(structDay.year, structDay.month - 1, structDay.day, 1, 1, 0)
        val splitResult = splitDayOfYear(dayOfYear, dayCalendar[Calendar.DAY_OF_WEEK])
        val persianDate = StructMonth(
            persianYear,
            splitResult[0],
            splitResult[1]
        )

        this.persianDate = persianDate
        // Today's Persian date is converted to lunar (target 2) and Gregorian (target 0); the !!
        // throws if toCivilDate caught an exception and returned null.
        gregorianDate = toCivilDate(
            persianDate.month,
            persianDate.day,
            2
        )!!.toIslamic()
        val islamicDate1 = this.persianDate
        islamicDate =
            toCivilDate(islamicDate1!!.month, islamicDate1.day, 0)!!.toDay()
    }

    /**
     * February gets 29 days when Gregorian year + 1 is a leap year, with year equal to
     * gregorianYear - 1 or gregorianYear, because a Persian year starting in year contains the
     * February of year + 1. For example, year 2023 with gregorianYear 2024 gives 29. The last
     * Persian month gets 30 days when the converter reports persianYear as a long year.
     */
    fun updateMonthLengths(converter: CalendarConverter, gregorianYear: Int) {
        if (CalendarConverter.isGregorianLeapYear(gregorianYear.toDouble()) && year == gregorianYear - 1 ||
            CalendarConverter.isGregorianLeapYear(
                gregorianYear + 1.0
            ) && year == gregorianYear) {
            monthLengths[1] = 29
        } else {
            monthLengths[1] = 28
        }
        if (converter.isLongYear(persianYear.toDouble())) {
            leapMonthLengths[11] = 30
        } else {
            leapMonthLengths[11] = 29
        }
    }

    /**
     * Converts a Persian month and day of [persianYear] to a Gregorian date (target 0)
     * or an Islamic date (target 2).
     */
    fun toCivilDate(persianMonth: Int, persianDay: Int, target: Int): StructDate? {
        // dayOfYear becomes the 1-based day within the Persian year by adding the lengths of the
        // months before persianMonth.
        var dayOfYear = persianDay
        try {
            for (monthNumber in 0 until persianMonth - 1) {
                dayOfYear += leapMonthLengths[monthNumber]
            }
            if (target == 0) {
                // Counts from January 1 of year by adding January, February and the start day less
                // one, so the year must start in March. For example, day 21 and Persian 1/1 give
                // 21+31+28-1+1 = 80; taking off 31 and 28 leaves 21, which is March 21.
                var remaining = day + monthLengths[0] + monthLengths[1] - 1 + dayOfYear
                var gregorianYear = year
                var number = 0
                while (true) {
                    if (remaining > monthLengths[number]) {
                        remaining -= monthLengths[number]
                        // Only after December (index 11) is passed does the walk roll over to
                        // January of year + 1.
                        if (number % 11 == 0 && number != 0) {
                            gregorianYear = year + 1
                            number = -1
                        }
                        number++
                    } else {
                        return StructDay(gregorianYear, number + 1, remaining)
                    }
                }
            } else if (target == 2) {
                var lunarYear = islamicYear
                val lunarMonth: Int
                val lunarDay: Int
                // Day N of the year is lunar day N + weekOffset - 1 while it fits in the first
                // lunar month. For example, with weekStartOffset 4, weekOffset 5 and a 30-day
                // first month, day 1 is 4/5. Day 30 leaves 30 - 26 = 4, giving month 5 day 4 if
                // calendarDays[1] is at least 4.
                val firstMonthLength = calendarDays!![0]
                if (dayOfYear + weekOffset - 1 > firstMonthLength) {
                    var remaining = dayOfYear - (firstMonthLength - weekOffset + 1)
                    var monthNumber = 1
                    while (monthNumber < 13) {
                        val length = calendarDays!![monthNumber]
                        if (remaining <= length) {
                            break
                        }
                        remaining -= length
                        monthNumber++
                    }
                    // The month counted from the start month; past 12 it wraps into the next lunar
                    // year, with 12 itself kept as 12.
                    val shifted = monthNumber + weekStartOffset
                    if (shifted > 12) {
                        lunarYear = islamicYear + 1
                    }
                    lunarMonth = if (shifted % 12 != 0) shifted % 12 else 12
                    lunarDay = remaining
                } else {
                    lunarMonth = weekStartOffset
                    lunarDay = dayOfYear + weekOffset - 1
                }
                return StructIslamicDate(lunarYear, lunarMonth, lunarDay)
            }
        } catch (e: Exception) {
            // Any failure, such as calendarDays being null or too short, is printed and gives
            // null; a target other than 0 or 2 also gives null.
            e.printStackTrace()
        }
        return null
    }

    /**
     * Lays out month monthIndex on a 6-row by 7-column grid: day numbers start at cell weekday - 1
     * and the other cells stay 0. For example, weekday 3 with 31 days fills cells 2 to 32.
     */
    fun buildCalendarDays(): IntArray {
        val days = IntArray(42)
        for (i in 0 until leapMonthLengths[monthIndex - 1]) {
            days[i + weekday - 1] = i + 1
        }
        return days
    }

    /**
     * Moves to month 1 of the next Persian year, recomputing its Gregorian start, its month
     * lengths and, via refresh, its lunar data.
     */
    fun nextYear() {
        persianYear++
        val converter = CalendarConverter.getInstance()
        converter.julianDay = converter.islamic.toJulianDay(persianYear, 1, 1) + 0.5
        val date = converter.toGregorianDate()
        year = date.year
        month = date.month
        day = date.day
        updateMonthLengths(converter, year)
        // Always 1 here, since date is the start itself, so splitDayOfYear sets monthIndex to 1
        // and weekday to that day's DAY_OF_WEEK.
        val dayOfYear: Int = dayOfYear(date)
        val calendar = Calendar.getInstance(TimeZone.getDefault())
        calendar.set(year, month - 1, day, 1, 1, 0)
        splitDayOfYear(
            dayOfYear,
            calendar[Calendar.DAY_OF_WEEK])
        // refresh reads the lunar date from the converter's julianDay set above.
        refresh(converter)
    }

    /**
     * Advances monthIndex by one month; the next month's first column moves by the current month's
     * length mod 7. For example, weekday 6 and a 31-day month give 6 + 3 = 9, wrapped to 2. From
     * month 12 it hands over to nextYear.
     */
    fun nextDay() {
        if (monthIndex >= 12) {
            nextYear()
            return
        }
        weekday =
            (weekday + leapMonthLengths[monthIndex - 1] % 7)
        if (weekday > 7) {
            weekday = weekday % 7
        }
        monthIndex++
    }

    /**
     * Steps monthIndex back one month, moving weekday back by the new month's length mod 7:
     * weekday 2 before a 31-day month gives 2 - 3 = -1, wrapped to 6. From month 1 it rebuilds the
     * previous year at month 1, calls nextDay eleven times to reach month 12 with its weekday,
     * then refresh loads that year's lunar data.
     */
    fun previousDay() {
        if (monthIndex <= 1) {
            persianYear--
            val instance = CalendarConverter.getInstance()
            instance.julianDay = instance.islamic.toJulianDay(persianYear, 1, 1) + 0.5
            val gregorianDate = instance.toGregorianDate()
            year = gregorianDate.year
            month = gregorianDate.month
            day = gregorianDate.day
            updateMonthLengths(instance, year)
            val dayOfYear = dayOfYear(gregorianDate)
            val calendar = Calendar.getInstance(TimeZone.getDefault())
            calendar.set(year, month - 1, day, 1, 1, 0)
            splitDayOfYear(
                dayOfYear,
                calendar[Calendar.DAY_OF_WEEK]
            )
            for (i in 0..10) {
                nextDay()
            }
            refresh(instance)
            return
        }
        monthIndex--
        weekday =
            (weekday - leapMonthLengths[monthIndex - 1] % 7)
        if (weekday < 1) {
            weekday += 7
        }
    }

    /**
     * Walks leapMonthLengths to turn a 1-based day of the year into [month, day], and sets
     * monthIndex and weekday for that month. shift uses Kotlin's signed remainder. Day 1 on
     * DAY_OF_WEEK 3 gives shift -2 and weekday 10, then 1 - (-2) = 3; day 10 on DAY_OF_WEEK 3
     * gives shift 0 and weekday 1. Day 0 yields month 1, day 0; days past the year leave
     * monthIndex at 13.
     */
    fun splitDayOfYear(dayOfYear: Int, dayOfWeek: Int): IntArray {
        var remaining = dayOfYear
        val result = intArrayOf(0, 0)
        var monthNumber = 0
        while (monthNumber < leapMonthLengths.size && remaining > leapMonthLengths[monthNumber]) {
            remaining -= leapMonthLengths[monthNumber]
            monthNumber++
        }
        monthIndex = monthNumber + 1
        monthNumber = monthIndex
        val shift = (remaining - dayOfWeek) % 7
        weekday = 8 - shift
        if (weekday > 7) {
            weekday = 1 - shift
        }
        result[0] = monthNumber
        result[1] = remaining
        return result
    }

    /**
     * Counts the 1-based day of structDay within the Persian year that starts at year/month/day.
     * For the same Gregorian year, on or after the start: start 3/21 and date 4/5 give 31 - 21 + 1
     * + 5 = 16. For the next Gregorian year, 275 is April to December of monthLengths, which needs
     * a March start: 1/1 gives 11 + 1 + 275 = 287. Any other date returns 0.
     */
    fun dayOfYear(structDay: StructDay): Int {
        var days: Int
        val dateYear = structDay.year
        val dateMonth = structDay.month
        val dateDay = structDay.day
        if (year == dateYear && (dateMonth > month || (dateMonth == month && dateDay >= day))) {
            days =
                if (dateMonth != month) monthLengths[month - 1] - day + 1 + dateDay else dateDay - day + 1
            for (monthNumber in month until dateMonth - 1) {
                days += monthLengths[monthNumber]
            }
            return days
        } else if (year != dateYear - 1) {
            return 0
        } else {
            days = (((monthLengths[month - 1] - day) + 1) + dateDay) + 275
            for (monthNumber in 0 until dateMonth - 1) {
                days += monthLengths[monthNumber]
            }
            return days
        }
    }

    /**
     * Copies the lunar date saved in LunarPrefs into islamicYear, weekStartOffset (month) and
     * weekOffset (day), and the saved month lengths into calendarDays.
     */
    fun loadSavedDate() {
        val prefs = LunarPrefs.getInstance(context)
        val lunarDate = prefs.loadLunarDate()
        val lunarYear = lunarDate.year
        val lunarMonth = lunarDate.month
        val lunarDay = lunarDate.day
        islamicYear = lunarYear
        weekStartOffset = lunarMonth
        weekOffset = lunarDay
        calendarDays = prefs.loadCurrentDays()
    }

    /**
     * Reloads the lunar data for persianYear from the converter's current julianDay, so callers
     * must set that day to the year's first day first. The base year uses the saved values. Other
     * years take the converter's lunar date, or region's length and flags when findYear returns an
     * entry whose index is persianYear, and calendarDays becomes region.values. region must be
     * non-null, as !! throws otherwise.
     */
    fun refresh(converter: CalendarConverter) {
        val baseYear = LunarPrefs.getInstance(context).getBaseYear()
        var region: Region? = null
        if (persianYear == baseYear) {
            loadSavedDate()
        } else {
            val date = converter.toIslamicDate()
            region = LunarPrefs.getInstance(context).findYear(persianYear)
            if (persianYear == region!!.index) {
                weekStartOffset = region.length
                weekOffset = region.flags
            } else {
                weekStartOffset = date.month
                weekOffset = date.day
            }
            islamicYear = date.year
            calendarDays = region.values
        }
    }
}
