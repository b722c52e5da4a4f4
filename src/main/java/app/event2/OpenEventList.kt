package app.event2

import app.date.CalendarDate
import app.date.StructTime

/**
 * Add-event action that carries the state, share link, start date and time, and participants.
 */
data class OpenEventList(
    val state: AddEventUiState,
    val shareLink: String,
    val startDate: CalendarDate,
    val startTime: StructTime,
    val participants: ArrayList<Participant>,
) : AddEventAction()
