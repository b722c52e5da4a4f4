/*
 * One event occurrence with its date, time of day and millis, which expandOccurrences sorts by.
 */
package app.search2

import app.calendar.event.EventModel
import app.date.StructMonth
import app.date.TimeOfDay

data class EventRecurrenceInfo(
    @JvmField val event: EventModel,
    @JvmField val startDate: StructMonth,
    @JvmField val startTime: TimeOfDay,
    @JvmField val time: Long
) : DateValue()
