/*
 * Reloads event data when a connection exists; when offline it only raises the no-internet hint in
 * uiStateFlow. When online, it passes the event id, pendingRequests and enableQuery to analytics.
 * If reloadAfter is set, a Success or a Failure then triggers one follow-up startReload, and a
 * Failure also shows its message as a one-shot error. Any other result changes nothing.
 */
package unnamed

import kotlinx.coroutines.flow.update

private suspend fun EventViewModel3.reloadSuspending(
    enableQuery: Boolean,
    reloadAfter: Boolean
) {
    if (!IntentHelper.isOnline(application)) {
        uiStateFlow.update { state ->
            state.copy(showNoInternetHint = true)
        }
    } else {
        val eventId: Long = this.eventId.value
        val result = this.analytics.invokeWithParams(
            Tuple3(
                eventId, this.pendingRequests, enableQuery
            )
        )

        if (result is RequestResult.Success) {
            if (reloadAfter) {
                startReload(false, enableQuery)
            }
        } else if (result is RequestResult.Failure) {
            if (reloadAfter) {
                // After a failure the second argument is forced to false, whereas success passes
                // enableQuery through unchanged.
                startReload(false, false)
            }
            uiStateFlow.update { state ->
                state
                    .copy(errorMessage = OneShotHolder((result as RequestResult.Failure).message), showNoInternetHint = false)
            }
        }
    }
}
