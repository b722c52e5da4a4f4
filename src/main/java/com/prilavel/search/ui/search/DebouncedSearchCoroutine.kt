/*
 * Suspending block that waits the view model's debounce time and then searches for the captured
 * query.
 */
package com.prilavel.search.ui.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DebouncedSearchCoroutine(
    private val viewModel: SearchViewModel,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val debounceTime = viewModel.debounceTime
        // delay is cancellable, so cancelling this job during the wait skips the search.
        delay(debounceTime)
        viewModel.doSearch(query = query)
    }
}
