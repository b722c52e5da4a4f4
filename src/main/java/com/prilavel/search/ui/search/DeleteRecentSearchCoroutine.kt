/*
 * Suspending block that deletes one recent search by id and then reloads the recent searches list.
 */
package com.prilavel.search.ui.search

import kotlinx.coroutines.CoroutineScope

class DeleteRecentSearchCoroutine(
    private val viewModel: SearchViewModel,
    private val searchItemId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteRecentSearchUseCase.executeSuspending(searchItemId)
        // Runs only after the delete has returned, so the reload comes after the removal.
        viewModel.fetchRecentSearches()
    }
}
