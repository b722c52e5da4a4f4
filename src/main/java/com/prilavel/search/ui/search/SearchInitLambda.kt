package com.prilavel.search.ui.search

/**
 * Loads the search config, recent searches and sections while the initializer shows its loading state.
 */
class SearchInitLambda(private val viewModel: SearchViewModel){
    suspend operator fun invoke() {
        // Shows the internet warning when there is no connection, before loading starts; if the
        // state holds null, the copy gives null and null is stored.
        viewModel._searchUiState.value = viewModel._searchUiState.value?.copy(
            shouldShowInternetWarning = !viewModel.isNetworkConnected()
        )
        viewModel._searchInitializerUiState.value = viewModel._searchInitializerUiState.value?.copy(
            isLoading = true
        )

        // The fetches run in this order, and isLoading is cleared only after the last one returns.
        viewModel.fetchSearchConfig()
        viewModel.fetchRecentSearches()
        viewModel.fetchSearchSections()

        viewModel._searchInitializerUiState.value =
            viewModel._searchInitializerUiState.value?.copy(
                isLoading = false
            )
    }
}
