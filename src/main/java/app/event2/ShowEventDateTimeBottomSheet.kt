/*
 * Add-event action opening the date-time sheet with the current date and time.
 */
package app.event2

import app.date.StructMonth
import app.date.TimeOfDay

data class ShowEventDateTimeBottomSheet(
    val date: StructMonth,
    val time: TimeOfDay,
) : AddEventAction()
