/*
 * Add-event action opening the event list with state, share link, start and participants.
 */
package app.event2

import app.date.StructMonth
import app.date.TimeOfDay

data class OpenEventList(
    val state: AddEventUiState,
    val shareLink: String,
    val startDate: StructMonth,
    val startTime: TimeOfDay,
    val participants: List<String>,
) : AddEventAction()
