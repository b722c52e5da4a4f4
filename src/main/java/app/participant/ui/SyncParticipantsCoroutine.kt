/*
 * Adds the newly picked participants to the event through the add use case after a connectivity
 * check. It can then trigger a data sync and reports any error through the UI state.
 */
package app.participant.ui

import android.app.Application
import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import com.prilavel.events.presentation.ui.addEventParticipant.AddEventParticipantViewModel
import kotlinx.coroutines.flow.update
import network.NetworkUtils
import app.network3.ErrorResult
import app.network3.SuccessResult

suspend fun AddEventParticipantViewModel.syncParticipants(
	refreshParticipantsAfterAdding: Boolean,
	syncDataAfterAddParticipant: Boolean
) {
	// When offline, it shows the hint and returns without calling the use case, so nothing is
	// added or synced.
	if (!NetworkUtils.isInternetConnected(getApplication<Application>())) {
		_uiState.update { currentState ->
			currentState.copy(
				showNoInternetHint = true
			)
		}
		return
	}

	val result = addEventParticipantsUseCase(
		args.eventId,
		newAddedParticipants,
		isSyncDataWithService = refreshParticipantsAfterAdding
	)

	// A result that is neither SuccessResult nor ErrorResult changes nothing.
	if (result is SuccessResult) {
		if (syncDataAfterAddParticipant) syncData(addParticipantEventSchedulerTag = false, refreshParticipants = refreshParticipantsAfterAdding)
	} else if (result is ErrorResult) {
		// On failure, a requested sync still runs but never refreshes participants, and the error
		// is stored while the no-internet hint is cleared.
		if (syncDataAfterAddParticipant) syncData(addParticipantEventSchedulerTag = false, refreshParticipants = false)
		_uiState.update { currentState ->
			currentState.copy(
				errorMessage = ConsumableValue(result.errorMessage),
				showNoInternetHint = false
			)
		}
	}
}
