package com.prilavel.events.presentation.ui.activity

import app.date.StructDay
import app.date.StructMonth
import java.util.Calendar
import java.util.TimeZone

/**
 * The date of an event link's text form ("year-month-day", the legacy startDate and a non-numeric
 * date parameter that EventViewModel reads). Moved unchanged out of the merged R8 class
 * app.config4.AppDataHelper, whose other roles the event screen never reads.
 */
object EventLinkDate {
    @JvmStatic
    fun parseDate(date: String): StructMonth {
        val parts = date.split("-")
        // Needs at least three dash-separated parts; extra parts are ignored. A non-numeric
        // part throws NumberFormatException instead of falling back.
        if (parts.size >= 3) {
            return StructMonth(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]))
        }

        // Fewer than three parts, including an empty string, yields today's date in the
        // default time zone.
        val tz = TimeZone.getDefault()
        val cal = Calendar.getInstance(tz)
        val year = cal.get(Calendar.YEAR)
        // Calendar field 2 is the zero-based MONTH, so January becomes 1.
        val month = cal.get(Calendar.MONTH) + 1
        val day = cal.get(Calendar.DAY_OF_MONTH)
        return StructDay(month = month, day = day, year = year, timeZone = tz, cachedMillis = cal.timeInMillis).toMonth()
    }
}
