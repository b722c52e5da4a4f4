/*
 * Holds a date in the form CalendarConverter takes as Gregorian, which the other date kinds
 * convert through. toMonth hands it to the shared converter, and toIslamic goes on from that
 * result.
 */
package app.date

import calendar.conversion.CalendarConverter
import java.util.Calendar
import java.util.TimeZone

class StructDay @JvmOverloads constructor(
    year: Int = 0,
    month: Int = 0,
    day: Int = 0,
    timeZone: TimeZone = TimeZone.getDefault(),
    cachedMillis: Long? = null
) : StructDate(month, day, year, timeZone, cachedMillis) {

    override public fun clone(): Any {
        return super.clone()
    }

    companion object {
        /** Today's date in the default time zone. */
        fun today(): StructDay = Epoch(System.currentTimeMillis()).toStructDay()
    }

    override fun toDay(): StructDay = this
    override fun toMonth(): StructMonth {
        val converter = CalendarConverter.getInstance()

        converter.setGregorianDate(this)
        // The converter is a shared instance, so setGregorianDate must come right before
        // toPersianDate; copyWith puts back this zone and cache.
        return converter.toPersianDate().copyWith(timeZone = timeZone, cachedMillis = cachedMillis) as StructMonth

    }

    override fun getDayOfWeek(): Int {
        val calendar = Calendar.getInstance(timeZone)
        calendar.set(Calendar.YEAR, this.year)
        calendar.set(Calendar.MONTH, this.month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, this.day)
        calendar.set(Calendar.HOUR, 0)
        calendar.set(Calendar.MINUTE, 0)
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so % 7 gives Saturday 0, Sunday 1
        // and so on to Friday 6.
        val dayno = calendar.get(Calendar.DAY_OF_WEEK) % 7
        return dayno
    }

    override fun toIslamic(): StructIslamicDate {
        return toMonth().toIslamic()
    }

    override fun copyWith(
        year: Int,
        month: Int,
        day: Int,
        timeZone: TimeZone,
        cachedMillis: Long?
    ): StructDate {
        val obje = StructDay(
            year = year,
            month = month,
            day = day,
            timeZone = timeZone,
            cachedMillis = cachedMillis
        )
        return obje
    }
}
