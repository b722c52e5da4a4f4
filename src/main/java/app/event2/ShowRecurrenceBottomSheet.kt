package app.event2

import app.calendar.event.Recurrence
import app.date.JdnDate

/**
 * Add-event action that opens the recurrence sheet with the current rule and date.
 */
data class ShowRecurrenceBottomSheet(
    val recurrence: Recurrence,
    val date: JdnDate,
) : AddEventAction()
