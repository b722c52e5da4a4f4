package app.event2

import app.date.CalendarDate
import app.date.StructTime

/**
 * Add-event action that opens the date-time sheet preset to this date and time.
 */
data class ShowEventDateTimeBottomSheet(
    val date: CalendarDate,
    val time: StructTime,
) : AddEventAction()
