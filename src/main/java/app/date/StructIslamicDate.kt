/*
 * Holds a date read by CalendarConverter.islamicToJulianDay, and all its conversions go through
 * StructMonth: toDay is toMonth followed by StructMonth.toDay. toMonth tries the lunar table first
 * and falls back to the arithmetic conversion.
 */
package app.date

import app.lunar.LunarTableConverter
import calendar.conversion.CalendarConverter
import java.util.TimeZone

class StructIslamicDate @JvmOverloads constructor(
    year: Int = 0,
    month: Int = 0,
    day: Int = 0,
    timeZone: TimeZone = TimeZone.getDefault(),
    cachedMillis: Long? = null
) : StructDate(month, day, year, timeZone, cachedMillis) {

    override fun clone(): Any {
        return super.clone()
    }
    override fun toDay(): StructDay {
        return toMonth().toDay()
    }
    override fun toIslamic(): StructIslamicDate {
        return this
    }


    /**
     * Tries LunarTableConverter.lunarToSolar first and falls back to the arithmetic conversion.
     * Failures of the first steps are swallowed.
     */
    override fun toMonth(): StructMonth {
        // The arithmetic result is computed here only to learn the solar year that lunarToSolar
        // needs. If this fails, target stays null and the table lookup is skipped.
        var target: StructMonth? = null
        try {
            val converter = CalendarConverter.getInstance()
            converter.julianDay = CalendarConverter.islamicToJulianDay(
                this.year.toDouble(),
                this.month.toDouble(),
                this.day.toDouble()
            )
            target =
                converter.toPersianDate().copyWith(timeZone = timeZone, cachedMillis = cachedMillis) as StructMonth
        } catch (ee: Throwable) {

        }
        var shamsyr : Int? = null
        try {
            shamsyr = target?.year
        } catch (ee: Throwable) {

        }

        try {
            if (shamsyr != null) {
                val ww =
                    LunarTableConverter.lunarToSolar(this, shamsyr)
                if (ww != null) {
                    return ww
                }
            }
        } catch (e: Throwable) {

        }

        // Reached when the table gives null, throws or was skipped. This repeat of the arithmetic
        // conversion has no catch, so its exceptions reach the caller.
        val converter = CalendarConverter.getInstance()
        converter.julianDay = CalendarConverter.islamicToJulianDay(
            this.year.toDouble(),
            this.month.toDouble(),
            this.day.toDouble()
        )
        return converter.toPersianDate().copyWith(timeZone = this.timeZone, cachedMillis = this.cachedMillis) as StructMonth
    }


    override fun copyWith(
        year: Int,
        month: Int,
        day: Int,
        timeZone: TimeZone,
        cachedMillis: Long?
    ): StructDate {
        return StructIslamicDate(
            year = year,
            month = month,
            day = day,
            timeZone = timeZone,
            cachedMillis = cachedMillis
        )
    }
}
