/*
 * Deletes the open event through the participant use case; on success it runs manageDeleteEvent
 * with isHost false and then syncData, and on error it stores the message in the UI state as a
 * ConsumableValue.
 */
package app.eventdetail

import app.network3.ErrorResult
import app.network3.SuccessResult
import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import com.prilavel.events.presentation.ui.details.EventDetailViewModel
import kotlinx.coroutines.flow.update

class DeleteParticipantEventCoroutine(
    private val viewModel: EventDetailViewModel
) {
    suspend operator fun invoke() {
        when (val result =
            viewModel.deleteEventByParticipantUseCase(viewModel.args.eventId)) {
            is SuccessResult -> viewModel.manageDeleteEvent(
                isHost = false,
                eventDetail = viewModel._uiState.value.eventRecurrenceDetail ?: return
            ).also {
                // This call is skipped, along with manageDeleteEvent, when the recurrence detail
                // is null.
                viewModel.syncData()
            }
            is ErrorResult -> viewModel._uiState.update {
                it.copy(errorMessage = ConsumableValue(result.errorMessage))
            }
        }
    }
}
