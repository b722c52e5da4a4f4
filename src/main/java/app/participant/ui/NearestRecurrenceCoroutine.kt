/*
 * Observes the nearest recurrence for the event's id and date, passing each result to an
 * EventModelUpdater over this view model.
 */
package app.participant.ui

import com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantViewModel
import kotlinx.coroutines.flow.collectLatest
import app.event2.EventDetail
import app.calendar.event.EventRecurrenceModel

@Suppress("UNCHECKED_CAST")
suspend fun AddEventParticipantViewModel.findNearestOccurrenceEvent(eventParams: EventDetail) {
	getNearestEventRecurrenceForDateUseCase.observe(
		Pair(eventParams.eventId, eventParams.date)
	).collectLatest(EventModelUpdater(this, null) as suspend (EventRecurrenceModel?) -> Unit)
}
