/*
 * Suspending handler that sends one SearchAction to the matching view model call or use case.
 * Section clicks go straight to the section-item use case with the item id. The other five listed
 * types each go to one view model method.
 */
package com.prilavel.search.ui.search

import kotlinx.coroutines.CoroutineScope
import search.ClearRecentSearches
import search.DeleteRecentSearch
import search.RecentSearchesLoaded
import search.SearchAction
import search.SearchEventInsertRecent
import search.SearchEventQueryChanged
import search.SearchEventSectionClick

class SearchEventCoroutine(
    private val event: SearchAction,
    private val viewModel: SearchViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The when is used as a statement, so a SearchAction type not listed here matches no
        // branch and the handler does nothing for it.
        when (this.event) {
            is SearchEventSectionClick -> viewModel.sendSectionItemClickUseCase.executeSuspending(event.sectionItemId)
            is ClearRecentSearches -> viewModel.deleteRecentSearches()
            is DeleteRecentSearch -> viewModel.deleteRecentSearchById(this.event.recentSearchId)
            is SearchEventInsertRecent -> viewModel.insertRecentSearch(event.query, event.result, event.resultIndex)
            is RecentSearchesLoaded -> viewModel.clearSearchQuery()
            is SearchEventQueryChanged -> viewModel.search(event.query, event.fromUser)
        }
    }
}
