/*
 * Loads an event through the reminder repository by the view model's event id. On success it saves
 * the current event state and launches a follow-up event coroutine in the view model scope. On
 * failure it stores the error as a one-shot value in the UI state.
 */
package unnamed

import androidx.lifecycle.viewModelScope

internal class StateCollectCoroutine(
    private val viewModel: EventViewModel
) {
    suspend fun run() {
        val eventEmitter = viewModel.eventLoader
        val eventArgs = viewModel.eventArgs
        val repository =
            eventEmitter.target as ReminderEventRepository

        val result = CoroutineBuilders.runInScope(
            DelayedInvoker(repository, eventArgs.eventId, null)
        )

        if (result is RequestResult.Success) {
            // If the state holds no event, nothing is saved or launched.
            val eventState =
                viewModel.mutableState.value.eventState ?: return

            EventViewModel.saveEvent(
                viewModel,
                false,
                eventState
            )

            val mapper = ServiceProvider2(26)
            CoroutineLauncher.launchDefault(
                viewModel.viewModelScope,
                null,
                null,
                EventCoroutine(viewModel, mapper, null),
                3
            )
        } else if (result is RequestResult.Failure) {
            val state = viewModel.mutableState
            // The copy is retried until compareAndSet succeeds, so a concurrent state change
            // between the read and the write is not lost.
            while (true) {
                val current = state.value
                val updated = EventUiState.copyWith(
                    current,
                    null,
                    OneShotHolder(result.error),
                    null,
                    11
                )
                if (state.compareAndSet(current, updated))
                    break
            }
        }
    }
}
