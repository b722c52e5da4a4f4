/*
 * Suspending block that runs the view model's search for the captured query at once, without the
 * wait that DebouncedSearchCoroutine adds.
 */
package com.prilavel.search.ui.search

import kotlinx.coroutines.CoroutineScope

class SearchQueryCoroutine(
    private val viewModel: SearchViewModel,
    private val query: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.doSearch(query)
    }
}
