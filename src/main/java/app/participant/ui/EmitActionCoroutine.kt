/*
 * Forwards a participant event to the view model's actions flow, suspending while that flow's emit
 * suspends.
 */
package app.participant.ui

import com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantViewModel
import app.event.ui.ParticipantEvent

suspend fun AddEventParticipantViewModel.emit(event: ParticipantEvent) {
	_actions.emit(event)
}
