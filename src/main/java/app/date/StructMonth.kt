/*
 * Holds a date in the form CalendarConverter reads with setPersianDate. Months 1 to 6 have 31
 * days, months 7 to 11 have 30, and month 12 has 30 or 29 depending on isLongYear. It converts to
 * StructDay through the converter and to StructIslamicDate through the lunar table, with an
 * arithmetic fallback. It also adds month steps, month-length normalising and a month name from a
 * string resource.
 */
package app.date

import android.content.Context
import com.prilavel.badesaba.R
import app.lunar.LunarTableConverter
import calendar.conversion.CalendarConverter
import java.util.TimeZone
import kotlin.math.min

class StructMonth @JvmOverloads constructor(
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

        val converter = CalendarConverter.getInstance()
        converter.setPersianDate(this)
        // copyWith is called on the converter's result, so the zone comes from this date, but
        // cachedMillis stays whatever that result carried.
        return converter.toGregorianDate().copyWith(timeZone = timeZone) as StructDay
    }

    override fun toIslamic(): StructIslamicDate {
        try {
            val xx = LunarTableConverter.solarToLunar(
                this
            )
            if (xx != null) {
                return xx
            }
        }catch (e:Throwable){

        }
        val converter = CalendarConverter.getInstance()
        converter.setPersianDate(this)
        return converter.toIslamicDate().copyWith(timeZone = timeZone, cachedMillis = cachedMillis) as StructIslamicDate

    }


    override fun toMonth(): StructMonth {
        return this
    }

    // Moves forward month by month until the day fits the month's length
    fun normalizeMonth(): StructMonth {
        // The day never changes, only the month. Month 7 day 31 steps through the 30-day months
        // and month 12 to month 1 of the next year, the first month where 31 fits. A day above 31
        // fits no month, so such input keeps the loop running.
        var d = this
        while (true) {
            val monthDays =
                if (d.month <= 6) {
                    31
                } else if (d.month < 12 || CalendarConverter.getInstance()
                        .isLongYear(d.year.toDouble())
                ) {
                    30
                } else {
                    29
                }
            if (d.day <= monthDays) {
                return d
            }
            d = d.nextMonth()
        }
    }
    // Moves forward year by year until the day fits the month's length
    fun normalizeYear(): StructMonth {
        // Useful for month 12 day 30, which advances the year until isLongYear allows 30 days. In
        // months 1 to 11 the day either fits at once or never fits.
        var d = this
        while (true) {
            val monthDays =
                if (d.month <= 6) {
                    31
                } else if (d.month < 12 || CalendarConverter.getInstance()
                        .isLongYear(d.year.toDouble())
                ) {
                    30
                } else {
                    29
                }
            if (d.day <= monthDays) {
                return d
            }
            d = d.nextYear()
        }
    }

       fun nextMonth(): StructMonth {
        return if (month == 12) {
            copyWith(
                year = year + 1,
                month = 1
            ) as StructMonth
        } else {
            copyWith(
                month = month + 1
            ) as StructMonth
        }
    }
    fun  nextYear(): StructMonth {
        return copyWith(
            year = year + 1
        ) as StructMonth
    }
    fun plusMonths(unit: MonthUnit): StructMonth {
        // محاسبه مجموع ماه‌ها
        val totalMonths = (month + unit.amount - 1)

        // محاسبه سال جدید و ماه جدید
        val newYear = year + totalMonths.floorDiv(12)
        val newMonth = totalMonths.mod(12) + 1

        // محاسبه روز جدید بر اساس روزهای ماه
        val daysInCurrentMonth = if (newMonth <= 6) {
            31
        } else if (newMonth < 12 || CalendarConverter.getInstance()
                .isLongYear(newYear.toDouble())
        ) {
            30
        } else {
            29
        }

        // The day is clamped, not carried over: month 1 day 31 plus 6 lands on month 7 day 30. The
        // cache is dropped because the instant changed.
        val newDay = min(day, daysInCurrentMonth)

        // بازگرداندن ماه جدید
        return StructMonth(
            year = newYear,
            month = newMonth,
            day = newDay,
            timeZone = timeZone,
            cachedMillis = null
        )
    }

    override fun copyWith(
        year: Int,
        month: Int,
        day: Int,
        timeZone: TimeZone,
        cachedMillis: Long?
    ): StructDate {
        return StructMonth(
            year = year,
            month = month,
            day = day,
            timeZone = timeZone,
            cachedMillis = cachedMillis
        )
    }
    fun getMonthIndex(): Int {
        // Gives consecutive months consecutive numbers across years: year 1400 month 12 is 16812
        // and year 1401 month 1 is 16813.
        return year * 12 + month
    }


    public fun getMonthName(context: Context): String {
        val monthNames = context.getResources()
            .getStringArray(R.array.monthFullNames)
        // Month must be 1 to 12 to index the resource array.
        val monthName = monthNames[month - 1]
        return monthName

    }
}
