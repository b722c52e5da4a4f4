/*
 * Builds lists of repeating Persian calendar dates and counts days between dates. Month steps
 * change the year and month numbers directly and clamp the day, while week steps go through
 * Gregorian milliseconds and come back via a Julian day. Every conversion uses the shared instance
 * from CalendarConverter.getInstance, so each setPersianDate or julianDay assignment must be read
 * back before anything else changes that state.
 */
package calendar.util

import android.content.Context
import calendar.bridge.CalendarDateConverter
import calendar.conversion.CalendarConverter
import app.date.StructDate
import app.date.StructMonth
import java.util.Calendar
import kotlin.math.floor

object CalendarUtils {

    /** Main method to generate the dates depending on the type */
    @JvmStatic
    fun generateDates(e: StructDate, recordsToGenerate: Int, type: Int): java.util.ArrayList<*>? {
        var list: java.util.ArrayList<*>? = null
        // Types 1 to 6 step back that many months, 13 and 14 step back one or two weeks, and any
        // other type returns null. Example: type 3 with 4 records from 1402/2/10 gives 1402/2/10,
        // 1401/11/10, 1401/8/10, 1401/5/10.
        when (type) {
            1, 2, 3, 4, 5, 6 -> list = backwardMonths(e, recordsToGenerate, type)
            13 -> list = backwardDates(e, recordsToGenerate, type)
            14 ->  list = backwardDates(e, recordsToGenerate, type)
            else -> {}
        }
        return list
    }

    /** Generate dates for months, going backward */
    fun backwardMonths(e: StructDate, amount: Int, interval: Int): java.util.ArrayList<StructMonth> {
        val day = e.day

        var month: Int
        var year: Int
        val list = java.util.ArrayList<StructMonth>()
        month = e.month
        year = e.year
        // The start date is always first, so an amount of 1 or less, or a day above 31 that no
        // branch below matches, returns only this entry.
        list.add(StructMonth(year , month, day))

        if (day <= 29) {
            for (i in 1 until amount) {
                month -= interval
                // One wrap of 12 keeps month in 1 to 12 for any interval up to 12.
                if (month <= 0) {
                    month += 12
                    year -= 1
                }
                list.add(StructMonth(year, month, day))
            }
        }
        if (day == 30) {
            for (i in 1 until amount) {
                month -= interval
                if (month <= 0) {
                    month += 12
                    year -= 1
                }
                // A 30 is clamped to 29 only in month 12 of a year that isLongYear rejects; every
                // other month keeps 30.
                if (!CalendarConverter.getInstance().isLongYear(year.toDouble()) && month == 12) {
                    list.add(StructMonth(year, month, 29))
                } else {
                    list.add(StructMonth(year, month, day))
                }
            }
        }
        if (day == 31) {
            for (i in 1 until amount) {
                month -= interval
                if (month <= 0) {
                    month += 12
                    year -= 1
                }
                // A day 31 falls to 30 in months 7 to 12, and to 29 in month 12 of a year that is not long.
                if (!CalendarConverter.getInstance().isLongYear(year.toDouble()) && month == 12) {
                    list.add(StructMonth(year, month, 29))
                } else if (month <= 12 && month > 6) {
                    list.add(StructMonth(year, month, 30))
                } else {
                    list.add(StructMonth(year, month, day))
                }
            }
        }

        return list
    }

    /** Generate dates for months, going forward; the given date is advanced in place */
    @JvmStatic
    fun forwardMonths(e: StructMonth, amount: Int, interval: Int): java.util.ArrayList<StructMonth> {
        val list = java.util.ArrayList<StructMonth>()
        list.add(StructMonth(e.year , e.month, e.day))

        if (e.day <= 29) {
            // Only e.year and e.month move; e.day stays as given, so the clamping below affects
            // just the copies in the list.
            for (i in 0 until amount - 1) {
                e.month += interval
                if (e.month > 12) {
                    e.month -= 12
                    e.year += 1
                }
                list.add(StructMonth(e.year, e.month, e.day))
            }
        }
        if (e.day == 30) {
            for (i in 0 until amount - 1) {
                e.month += interval
                if (e.month > 12) {
                    e.month -= 12
                    e.year += 1
                }
                if (!CalendarConverter.getInstance().isLongYear(e.year.toDouble()) && e.month == 12) {
                    list.add(StructMonth(e.year, e.month, 29))
                } else {
                    list.add(StructMonth(e.year, e.month, e.day))
                }
            }
        }
        if (e.day == 31) {
            for (i in 0 until amount - 1) {
                e.month += interval
                if (e.month > 12) {
                    e.month -= 12
                    e.year += 1
                }
                val month = e.month
                // Example with interval 1 from month 5: month 6 keeps 31, month 7 gets 30, and
                // month 12 gets 29 unless isLongYear accepts the year.
                if (!CalendarConverter.getInstance().isLongYear(e.year.toDouble()) && month == 12) {
                    list.add(StructMonth(e.year, month, 29))
                } else if (month <= 12 && month > 6) {
                    list.add(StructMonth(e.year, month, 30))
                } else {
                    list.add(StructMonth(e.year, month, e.day))
                }
            }
        }

        return list
    }

    /**
     * Steps forward by weeks on Gregorian milliseconds and converts each step back to a Persian
     * date; an interval other than 13 or 14 leaves time unchanged, so every added entry repeats
     * the start date.
     */
    @JvmStatic
    fun forwardDates(e: StructMonth, amount: Int, interval: Int) : java.util.ArrayList<StructMonth> {
        val dates = java.util.ArrayList<StructMonth>()
        dates.add(StructMonth(e.year, e.month, e.day))
        val converter = CalendarConverter.getInstance()
        // setPersianDate must come right before toGregorianDate, which reads that state from the
        // shared converter.
        converter.setPersianDate(e)
        var time = toMillis(converter.toGregorianDate())

        for (i in 0 until amount - 1) {
            //NOTE: 7 * 24 * 3600 * 1000 is a week in milliseconds
            if (interval == 13) { //Interval in the week
                time += 604800000L
            } else if (interval == 14) { //Interval for two week
                time += 1209600000L
            }
            var timeInMillis = time

            // The hour goes on a copy, so it never builds up across steps; it moves a time that
            // lands at 23:00 the day before, as after a daylight-saving change, onto the intended
            // day.
            timeInMillis += 3600000L

            val cal = Calendar.getInstance()
            cal.setTimeInMillis(timeInMillis)
            var year = cal[Calendar.YEAR]
            var month = cal[Calendar.MONTH] + 1
            var dayOfMonth = cal[Calendar.DAY_OF_MONTH]
            if ((1 and 0x18) != 0) {
                year = 0
            }
            if ((0x18 and 2) != 0) {
                month = 0
            }
            if ((0x18 and 4) != 0) {
                dayOfMonth = 0
            }
            val dayInterval = floor(0.5)
            val yr = if (year < 1000) 1900 + year else year
            val jDay: Double = CalendarConverter.gregorianToJulianDay(yr.toDouble(), month.toDouble(), dayOfMonth.toDouble())
            converter.julianDay = jDay + dayInterval / (60 * 60 * 24)

            val p = converter.toPersianDate()
            dates.add(StructMonth(p.year, p.month, p.day))
        }
        return dates
    }

    /**
     * Walks back in time the same way forwardDates walks forward; the first entry is e itself
     * rather than a copy.
     */
    fun backwardDates(e: StructDate, amount: Int, interval: Int) : java.util.ArrayList<StructDate> {
        val dates = java.util.ArrayList<StructDate>()
        dates.add(e)
        val converter = CalendarConverter.getInstance()
        converter.setPersianDate(e)
        var time = toMillis(converter.toGregorianDate())

        for (i in 1 until amount) {
            //NOTE: 7 * 24 * 3600 * 1000 is a week in milliseconds
            if (interval == 13) { //Interval in the week
                time -= 604800000L
            }else if(interval == 14) { //Interval for two week
                time -= 1209600000L
            }
            var timeInMillis = time

            // Half a day instead of the forward walk's one hour puts the read time near noon, so
            // an hour's clock change cannot move it to another day.
            timeInMillis += 12 * 3600000L

            val cal = Calendar.getInstance()
            cal.setTimeInMillis(timeInMillis)
            var year = cal[Calendar.YEAR]
            var month = cal[Calendar.MONTH] + 1
            var dayOfMonth = cal[Calendar.DAY_OF_MONTH]
            if ((1 and 0x18) != 0) {
                year = 0
            }
            if ((0x18 and 2) != 0) {
                month = 0
            }
            if ((0x18 and 4) != 0) {
                dayOfMonth = 0
            }
            val dayInterval = floor(0.5)
            val yr = if (year < 1000) 1900 + year else year
            val jDay: Double = CalendarConverter.gregorianToJulianDay(yr.toDouble(), month.toDouble(), dayOfMonth.toDouble())
            converter.julianDay = jDay + dayInterval / (60 * 60 * 24)

            val p = converter.toPersianDate()

            // Added as returned, without the copy that forwardDates makes.
            dates.add(p)
        }
        return dates
    }

    /**
     * Gives local-time millis for midnight of a Gregorian date; Calendar months start at 0, hence
     * month - 1. Seconds and milliseconds keep the current time's values, so two results can carry
     * under a minute of extra difference, which the callers' rounding to whole days absorbs.
     */
    fun toMillis(e: StructDate): Long {
        val calendar = Calendar.getInstance().also {
            it.set(e.year, e.month - 1, e.day, 0, 0)
        }
        return calendar.timeInMillis
    }

    /**
     * Counts days from the date getWeekRange(0) returns, passed to toMillis as it stands, to month
     * after Persian-to-Gregorian conversion; a month before that date gives a negative count.
     */
    @JvmStatic
    fun daysSinceStart(context: Context, month: StructMonth): Long {
        val r = CalendarDateConverter(context).getWeekRange(0)
        val c = CalendarConverter.getInstance()

        val t1 = toMillis(r)
        c.setPersianDate(month)
        val t2 = toMillis(c.toGregorianDate())

        val t = t2 - t1
        // Rounds to the nearest whole day. Example: 259200000 ms gives 3, and 82800000 ms (a day
        // an hour short) gives 1.
        return Math.round(t / (24 * 3600 * 1000.0))
    }

    /**
     * start's millis are taken before end overwrites the shared converter's state. Example: end
     * one day after start gives 1 even if a clock change makes that day 23 or 25 hours long.
     */
    @JvmStatic
    fun daysBetween(start: StructDate, end: StructDate): Long {
        val c = CalendarConverter.getInstance()
        c.setPersianDate(start)
        val t1 = toMillis(c.toGregorianDate())

        c.setPersianDate(end)
        val t2 = toMillis(c.toGregorianDate())

        val t = t2 - t1

        // Rounds to the nearest whole day, and the result is negative when end is before start.
        return Math.round(t / (24 * 3600 * 1000.0))
    }
}
