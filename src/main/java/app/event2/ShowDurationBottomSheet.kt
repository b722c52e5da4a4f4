package app.event2

import app.calendar.event.CalendarDuration

/**
 * Add-event action that opens the duration sheet with the currently selected duration.
 */
data class ShowDurationBottomSheet(
    val selectedDuration: CalendarDuration,
) : AddEventAction()
