/*
 * Sends the event id and its reminder options to the update use case as a pair. Success triggers a
 * data sync with the third shared no-op callback. Failure puts the exception's message into the UI
 * state as a one-time error value.
 */
package app.eventdetail

import app.calendar.event.ReminderOption
import app.coroutine.ErrorResult
import app.coroutine.SuccessResult
import com.prilavel.base.ui.structure.mvvm.ConsumableValue
import com.prilavel.events.presentation.ui.details.EventDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * update participants reminders
 */
class UpdateParticipantReminders(
    private val viewModel: EventDetailViewModel,
    private val eventId: Long,
    private val participants: List<ReminderOption>,
){

    suspend operator fun invoke(scope: CoroutineScope) {
        // The options go with the event id; the reminders call sends only each option's key.
        when (val result = viewModel.updateParticipantRemindersUseCase(eventId to participants)) {
            is SuccessResult -> {
                viewModel.syncData(UnitAction.THIRD_NOOP)
            }

            is ErrorResult -> {
                viewModel._uiState.update {
                    it.copy(errorMessage = ConsumableValue(result.exception.message))
                }
            }
        }
    }
}
