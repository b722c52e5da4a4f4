/*
 * Either copies an event into the UI state or, without one, reports cancellation and waits for the
 * sync status to clear before reporting dismissal.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

/**
 * Copies the given event into the view model state. Without an event, polls the
 * status check at most 100 times, 100 ms apart.
 */
suspend fun updateEventState(viewModel: EventViewModel, scope: CoroutineScope, event: EventState?) {
    if (event != null) {
        viewModel.uiState.update {
            it.copy(
                EventDetails(
                    event.id, event.allDay, event.title, event.date, event.time, event.category,
                    event.reminders, event.repeat, event.status, event.description, event.link,
                    event.location, event.note, event.color, event.tags, event.comment
                )
            )
        }
    } else {
        viewModel.sendResult(CalendarAction.Cancelled)

        var i = 0
        // The status check runs first, so i only grows while the status holds; i++ compares the
        // old value, so after 100 waits i ends at 100 or 101.
        while (SyncStatus.isRunning(viewModel.application) && i++ < 100) {
            delay(100)
            // Throws if the scope was cancelled during the delay, which ends the wait early.
            scope.coroutineContext.ensureActive()
        }

        // Only sent when the check stopped holding before the limit was reached
        if (i < 100) {
            viewModel.sendResult(CalendarAction.Dismissed)
        }
    }
}
