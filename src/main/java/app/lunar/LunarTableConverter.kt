package app.lunar

import app.date.StructIslamicDate
import app.date.StructMonth
import calendar.conversion.CalendarConverter
import java.util.TimeZone
import app.di4.AppContextProvider

/**
 * Converts dates between the solar and the lunar calendar through the lunar month table stored
 * for a year (LunarPrefs.getYearInfo); StructMonth and StructIslamicDate try it before their
 * arithmetic conversion.
 */
object LunarTableConverter {
    /**
     * Converts a lunar date to the solar calendar using the stored month table of solar [year];
     * returns null when no table exists for that year.
     */
    @JvmStatic
    fun lunarToSolar(lunar: StructIslamicDate, year: Int): StructMonth? {
        // A stored table is used only when its solarYear matches the requested year.
        val info = LunarPrefs.getInstance(AppContextProvider.getAppContext()).findYear(year) ?: return null
        if (info.index != year) {
            return null
        }
        val converter = CalendarConverter()
        val startYear = info.index
        TimeZone.getDefault()
        // Julian day of the first day of the solar year plus 0.5; its Islamic year seeds the
        // walk and is written back to info.
        converter.julianDay = converter.islamic.toJulianDay(startYear, 1, 1) + 0.5
        var lunarYear = converter.toIslamicDate().year
        info.offset = lunarYear
        val monthLengths = info.values
        var lunarMonth = info.length
        var lunarDay = info.flags
        var days = 0
        var monthIndex = 0
        var steps = 0
        // Count the days from the start of the solar year until the requested lunar date.
        do {
            // Stops once the walk reaches the requested lunar date; a later walk year stops at
            // once, an earlier one keeps counting.
            if (lunarYear >= lunar.year) {
                if (lunarYear != lunar.year) {
                    break
                }
                if (lunarMonth >= lunar.month && (lunarMonth != lunar.month || lunarDay >= lunar.day)) {
                    break
                }
            }
            lunarDay++
            if (lunarDay > monthLengths[monthIndex]) {
                // Month lengths come from the stored table; the index wraps to 0 after the
                // last entry and the table is reused.
                lunarMonth++
                monthIndex++
                if (lunarMonth > 12) {
                    lunarYear++
                    lunarMonth = 1
                }
                lunarDay = 1
                if (monthIndex >= monthLengths.size) {
                    monthIndex = 0
                }
            }
            // The loop runs at most 801 times, so a date that is never reached still ends.
            days++
        } while (++steps <= 800)

        var solarYear = year
        var solarMonth = 1
        var solarDay = 1
        while (days > 0) {
            // Months 1 to 6 have 31 days, 7 to 11 have 30, and 12 has 29 except in a leap
            // year.
            val monthLength = if (solarMonth <= 6) {
                31
            } else if (solarMonth >= 12 && !CalendarConverter.getInstance().isLongYear(solarYear.toDouble())) {
                29
            } else {
                30
            }
            // Days left in the month including today; e.g. from day 1 of month 1, 31 days
            // lands on day 1 of month 2.
            val remaining = monthLength - solarDay + 1
            if (days >= remaining) {
                days -= remaining
                solarDay = 1
                solarMonth++
                if (solarMonth > 12) {
                    solarYear++
                    solarMonth = 1
                }
            } else {
                solarDay += days
                days = 0
            }
        }
        return StructMonth(solarYear, solarMonth, solarDay, lunar.timeZone, lunar.cachedMillis)
    }

    /**
     * Converts a solar date to the lunar calendar using the stored month table of its year;
     * returns null when no table exists for that year.
     */
    @JvmStatic
    fun solarToLunar(solar: StructMonth): StructIslamicDate? {
        val info = LunarPrefs.getInstance(AppContextProvider.getAppContext()).findYear(solar.year) ?: return null
        if (info.index != solar.year) {
            return null
        }
        // dayOfYear is 1-based: the day plus all earlier month lengths, e.g. month 3 day 5
        // gives 31 + 31 + 5 = 67.
        var dayOfYear = solar.day
        val month = solar.month
        for (m in 1 until month) {
            val year = solar.year
            dayOfYear += if (m <= 6) 31 else if (m < 12 || CalendarConverter.getInstance().isLongYear(year.toDouble())) 30 else 29
        }
        val monthLengths = info.values
        var lunarYear = info.offset
        // A stored lunarYear of 0 is recomputed from the first day of the solar year.
        if (lunarYear == 0) {
            val converter = CalendarConverter.getInstance()
            val year = solar.year
            TimeZone.getDefault()
            converter.julianDay = converter.islamic.toJulianDay(year, 1, 1) + 0.5
            lunarYear = converter.toIslamicDate().year
        }
        var lunarMonth = info.length
        val firstMonthLength = monthLengths[0]
        val startDay = info.flags
        // Days of the first lunar month from startDay on, e.g. startDay 20 of a 30-day month
        // covers 11 days.
        val firstMonthRemaining = firstMonthLength - startDay + 1
        val lunarDay: Int
        if (dayOfYear > firstMonthRemaining) {
            var rest = dayOfYear - firstMonthRemaining
            var index = 1
            while (index < monthLengths.size) {
                val length = monthLengths[index]
                if (rest <= length) {
                    break
                }
                rest -= length
                index++
            }
            val monthNumber = info.length + index
            // Passing month 12 moves into the next lunar year; e.g. startMonth 11 plus index 3
            // is 14, which becomes month 2.
            if (monthNumber > 12) {
                lunarYear++
            }
            lunarMonth = (monthNumber - 1) % 12 + 1
            lunarDay = rest
        } else {
            // Still within the first lunar month: dayOfYear 1 is startDay itself.
            lunarDay = startDay + dayOfYear - 1
        }
        return StructIslamicDate(lunarYear, lunarMonth, lunarDay, solar.timeZone, solar.cachedMillis)
    }

    /**
     * The number of days of lunar [month] of [year]. The stored table's month lengths
     * ([monthLengths], LunarPrefs.loadCurrentDays) run month by month from the lunar date its
     * year starts on ([start], LunarPrefs.loadLunarDate); a month outside the table has the
     * arithmetic calendar's length.
     */
    @JvmStatic
    fun monthLength(start: StructIslamicDate, monthLengths: IntArray, year: Int, month: Int): Int {
        val index = (year - start.year) * 12 + (month - start.month)
        if (index in monthLengths.indices) {
            return monthLengths[index]
        }
        val firstDay = CalendarConverter.islamicToJulianDay(year.toDouble(), month.toDouble(), 1.0)
        val nextFirstDay = if (month >= 12) {
            CalendarConverter.islamicToJulianDay((year + 1).toDouble(), 1.0, 1.0)
        } else {
            CalendarConverter.islamicToJulianDay(year.toDouble(), (month + 1).toDouble(), 1.0)
        }
        return (nextFirstDay - firstDay).toInt()
    }

    /**
     * The day of a converted lunar date in [month] that occasions are matched on: a day past the
     * month's last day ([monthLength], from [monthLength] above) is that last day.
     */
    @JvmStatic
    fun dayInMonth(month: Int, day: Int, monthLength: Int): Int =
        if (day > monthLength) monthLength else day
}
