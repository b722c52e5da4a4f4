/*
 * Replaces every participant sharing the given phone number with the given one, records it as
 * edited and recalculates the apply button in a single state update.
 */
package app.participant.ui

import com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantViewModel
import kotlinx.coroutines.flow.update
import app.calendar.event.EventContact

suspend fun AddEventParticipantViewModel.toggleParticipant(participant: EventContact) {
	// If no phone number matches, the list stays the same but the participant is still added to
	// editedParticipants.
	_uiState.update { currentState ->
		val participants = currentState.participants.map { currentParticipant ->
			if (currentParticipant.phoneNumber != participant.phoneNumber) currentParticipant else participant
		}
		// Recorded before the apply button state is recalculated
		editedParticipants.add(participant)
		currentState.copy(
			participants = participants,
			isApplyButtonEnable = checkApplyChangeButtonStatus()
		)
	}
}
