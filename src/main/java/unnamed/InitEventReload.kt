/*
 * Reloads an event's data when online and otherwise only raises the no-internet hint. When online,
 * it sends the event id, the cellphones of pending entries and loadMore to dispatcher. A failure
 * shows its message once and clears the hint.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

private suspend fun EventViewModel2.reloadEvents(loadMore: Boolean) {
    if (!IntentHelper.isOnline(application)) {
        uiState.update { it.copy(showNoInternetHint = true) }
    } else {
        val eventId = this.eventId.value
        val alarms = this.pending.map { it.cellphone }

        val result = this.dispatcher.invoke(Tuple3(eventId, alarms, loadMore))


        if (result is RequestResult.Success) {
            // loadEvents runs in a separate coroutine on Dispatchers.IO and is not awaited, so
            // this function returns before that load finishes.
            viewModelScope.launch(Dispatchers.IO) {
                loadEvents(false, loadMore)
            }
        } else if (result is RequestResult.Failure) {
            uiState.update { it.copy(errorMessage = OneShotHolder((result as RequestResult.Failure).message), showNoInternetHint = false) }
        }
    }
}
