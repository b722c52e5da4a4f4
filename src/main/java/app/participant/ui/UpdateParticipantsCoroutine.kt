/*
 * Sends editedParticipants through the update use case after a connectivity check. It can then
 * sync and go on to addParticipants, telling it whether the removal succeeded.
 */
package app.participant.ui

import android.app.Application
import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantViewModel
import kotlinx.coroutines.flow.update
import network.NetworkUtils
import app.network3.ErrorResult
import app.network3.SuccessResult

suspend fun AddEventParticipantViewModel.updateParticipants(
	refreshParticipantsAfterUpdating: Boolean,
	addParticipantsAfterRemoving: Boolean,
	shouldCloseAfterAdding: Boolean
) {
	// When offline, only the hint is shown, and neither the update nor addParticipants runs.
	if (!NetworkUtils.isInternetConnected(getApplication<Application>())) {
		_uiState.update { currentState ->
			currentState.copy(
				showNoInternetHint = true
			)
		}
		return
	}

	val result = updateEventParticipantsUseCase(
		args.eventId,
		editedParticipants
	)

	if (result is SuccessResult) {
		// Only success can trigger a sync, with the scheduler tag set, and the error branch never
		// syncs.
		if (refreshParticipantsAfterUpdating) syncData(addParticipantEventSchedulerTag = true)
		if (addParticipantsAfterRemoving) addParticipants(
			shouldCloseAfterAdding = shouldCloseAfterAdding,
			isDeletedFromTheList = true
		)
	} else if (result is ErrorResult) {
		// On failure, addParticipants still runs when requested, with isDeletedFromTheList false,
		// before the error is stored and the hint cleared.
		if (addParticipantsAfterRemoving) addParticipants(
			shouldCloseAfterAdding = shouldCloseAfterAdding,
			isDeletedFromTheList = false
		)
		_uiState.update { currentState ->
			currentState.copy(
				errorMessage = ConsumableValue(result.errorMessage),
				showNoInternetHint = false
			)
		}
	}
}
