package app.event2

import app.calendar.event.Recurrence
import app.date.Epoch

/**
 * Add-event action that opens the recurrence sheet with the current rule and the event's start.
 */
data class ShowRecurrenceBottomSheet(
    val selectedRecurrence: Recurrence,
    val startCalendar: Epoch,
) : AddEventAction()
