/*
 * A date header in search results; buildItems sets isHoliday for Fridays or matched holidays.
 */
package app.search2

import app.date.StructMonth

data class Day(
    val date: StructMonth,
    val isHoliday: Boolean,
    val solarDayOfWeek: Int
) : DateValue()
