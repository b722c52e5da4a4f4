/*
 * Requests the previous page of search results from the fragment's view model, then pauses.
 */
package com.prilavel.events.presentation.ui.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class LoadPreviousPageAction(val fragment: EventSearchFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.loadPreviousPage()
        // loadPreviousPage returns once its work is launched, so this pause is fixed and does not
        // wait for loading.
        delay(500L)
    }
}
