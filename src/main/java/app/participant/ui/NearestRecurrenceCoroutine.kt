package app.participant.ui

import com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantViewModel
import kotlinx.coroutines.flow.collectLatest
import app.event2.EventDetail

suspend fun AddEventParticipantViewModel.findNearestOccurrenceEvent(eventParams: EventDetail) {
	// The lookup is keyed by event id and date; collectLatest cancels handling of an older
	// emission when a newer one arrives.
	getNearestEventRecurrenceForDateUseCase(
		Pair(eventParams.eventId, eventParams.date)
	).collectLatest(NearestEventRecurrenceCollector(this, null))
}
