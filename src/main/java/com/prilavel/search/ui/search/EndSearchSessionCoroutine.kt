/*
 * Suspending block that ends the view model's current search session and then ends its action
 * tracking.
 */
package com.prilavel.search.ui.search

import kotlinx.coroutines.CoroutineScope

class EndSearchSessionCoroutine(
    private val viewModel: SearchViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A sessionId of -1 counts as no open session, so nothing is ended and tracking is left
        // running.
        if (viewModel.sessionId == -1L) { return }
        viewModel.endSearchSessionUseCase.executeSuspending(viewModel.sessionId)
        viewModel.endSearchActionTracking()
    }
}
