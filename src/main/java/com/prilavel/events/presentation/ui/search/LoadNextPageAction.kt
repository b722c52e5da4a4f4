/*
 * Requests the next page of search results from the fragment's view model, then pauses.
 */
package com.prilavel.events.presentation.ui.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadNextPageAction(val fragment: EventSearchFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.loadNextPage()
        // loadNextPage returns once its work is launched, so this half-second pause does not wait
        // for results.
        delay(500L)
    }
}
