/*
 * Submits the user's participation decision and message for the event, moving the participation
 * button through loading to success or error. If neither the status nor the message changed, it
 * shows a short loading state and reports success without calling the use case. On success it runs
 * the callback before syncing and handling the response. On error it posts the message to the UI
 * state.
 */
package app.eventdetail

import app.event.DecisionStatus
import app.network3.ErrorResult
import app.network3.SuccessResult
import app.state.LoadState
import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import com.prilavel.events.presentation.ui.details.EventDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Send participation status
 */
class SendParticipationStatus(
    private val viewModel: EventDetailViewModel,
    private val status: DecisionStatus,
    private val message: String,
    private val onSuccess: () -> Unit
){
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!viewModel.isParticipationStatusChanged(status) && !viewModel.isParticipationMessageChanged(message)) {
            viewModel.setParticipanceButtonState(LoadState.LOADING)
            delay(500)
            viewModel.setParticipanceButtonState(LoadState.SUCCESS)
            onSuccess()
            return
        }

        // A change to the status alone sends without first showing the loading state.
        if (viewModel.isParticipationMessageChanged(message)) {
            viewModel.setParticipanceButtonState(LoadState.LOADING)
        }

        val result = viewModel.sendParticipateStatusUseCase(
            viewModel.args.eventId,
            status.getStatus(),
            message,
        )

        // A result of neither type changes nothing.
        if (result is SuccessResult) {
            viewModel.setParticipanceButtonState(LoadState.SUCCESS)
            onSuccess()

            viewModel.syncData()
            viewModel.manageResponseSendEventStatus(status, message)
        } else if (result is ErrorResult) {
            viewModel._uiState.update {
                it.copy(errorMessage = ConsumableValue(result.errorMessage))
            }
            viewModel.setParticipanceButtonState(LoadState.ERROR)
        }
    }


}
