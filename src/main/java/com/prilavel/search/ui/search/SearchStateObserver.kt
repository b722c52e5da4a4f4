/*
 * LiveData observer that pushes a new initializer or search state into the fragment's
 * view-updating methods, chosen by kind. Kind 0 expects a SearchInitializerUiState and every other
 * kind a SearchUiState. A value of the wrong type throws ClassCastException at the cast.
 */
package com.prilavel.search.ui.search

import androidx.lifecycle.Observer
import app.search.model.ResultModel
import app.search.state.SearchInitializerUiState
import app.search.state.SearchUiState

/*
Observers for the fragment's initializer and search UI states, selected by kind.
 */
class SearchStateObserver(
    private val fragment: SearchFragment,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(p1: Any?) {
        when (kind) {
            0 -> {
                val state = p1 as SearchInitializerUiState
                fragment.configureSearchEditText(state.searchType)
                fragment.updateInitializationLoading(state.isLoading)
                fragment.updateRecentSearches(state)
                fragment.updateSearchSections(state)
                // Stored only after all four updates have run, so during them the fragment's field
                // still holds the previous state.
                fragment.searchInitializerUiState = state
                Unit
            }
            else ->{
                val state = p1 as SearchUiState
                fragment.updateInternetWarning(state.shouldShowInternetWarning)
                fragment.updateIsSearching(state.isSearching)
                @Suppress("UNCHECKED_CAST")
                fragment.updateSearchResults(state.results as List<ResultModel>?)
                fragment.updateNotFoundSearchResult(state.searchItemNotFoundState)
                Unit
            }
        }
    }
}
