/*
 * Applies each nearest-recurrence result to the detail screen. A present model is mapped into the
 * UI state. A missing one sends a reject action, then polls the sync scheduler and sends an accept
 * action only if the sync stops running within the polling budget.
 */
package app.eventdetail

import app.calendar.event.EventRecurrenceModel
import app.event.AcceptStatus
import app.event.RejectStatus
import com.prilavel.events.presentation.ui.details.EventDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import sync.events.SyncEventScheduler

/**
 * Update UI from nearest recurrence
 */
class EventDetailRefresher(
    private val scope:  CoroutineScope,
    private val viewModel: EventDetailViewModel,
){

    suspend operator fun invoke(model: EventRecurrenceModel?){
        if (model != null) {
            viewModel._uiState.update {
                it.copy(
                    eventRecurrenceDetail = viewModel.toEventDetailModel(model)
                )
            }
        } else {
            viewModel.sendAction(RejectStatus.INSTANCE)

            var counter = 0
            val timeout = 10_000L
            val interval = 100L
            // 10_000 / 100 gives 100 checks, about ten seconds of waiting.
            val maxAttempts = timeout / interval
            // Poll while a sync is running, giving up after maxAttempts checks
            while (SyncEventScheduler.isSyncRunning(viewModel.myApplication)) {
                if (counter++ >= maxAttempts) {
                    break
                }
                delay(interval)

                // Throws if the given scope was cancelled, which ends the poll between delays.
                scope.coroutineContext.ensureActive()
            }

            // A timeout pushes counter past maxAttempts, so accept goes out only when the sync
            // stopped early enough.
            if (counter < maxAttempts) {
                viewModel.sendAction(AcceptStatus.INSTANCE)
            }
        }
    }
}
