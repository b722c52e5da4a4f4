/*
 * Add-event action opening the duration sheet with the current choice.
 */
package app.event2

import app.calendar.event.DurationOption

data class ShowDurationBottomSheet(
    val selectedDuration: DurationOption,
) : AddEventAction()
