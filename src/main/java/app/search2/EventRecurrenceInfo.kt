package app.search2

import app.calendar.event.EventModel
import app.date.StructMonth
import app.date.TimeOfDay

/**
 * Equality covers event, date, time of day and millis, so only exact repeats collapse.
 */
data class EventRecurrenceInfo(
    val event: EventModel,
    override val startDate: StructMonth,
    override val startTime: TimeOfDay,
    override val time: Long
) : DateValue()
