/*
 * Deletes the open event through the host use case; on success it passes the current recurrence
 * detail to manageDeleteEvent and then calls syncData, and on error it stores the message in the
 * UI state as a ConsumableValue.
 */
package app.eventdetail

import app.network3.ErrorResult
import app.network3.SuccessResult
import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import com.prilavel.events.presentation.ui.details.EventDetailViewModel
import kotlinx.coroutines.flow.update

class DeleteHostEventCoroutine(
    private val viewModel: EventDetailViewModel,
    private val isHost: Boolean
) {
    suspend operator fun invoke() {
        // A null recurrence detail makes the elvis return exit before manageDeleteEvent or
        // syncData run.
        when (val result = viewModel.deleteEventByHostUseCase(viewModel.args.eventId)) {
            is SuccessResult -> viewModel.manageDeleteEvent(
                isHost = isHost,
                eventDetail = viewModel._uiState.value.eventRecurrenceDetail ?: return
            ).also {
                viewModel.syncData()
            }
            is ErrorResult -> viewModel._uiState.update {
                it.copy(errorMessage = ConsumableValue(result.errorMessage))
            }
        }
    }
}
