/*
 * Holds search progress, results, not-found details, and the internet-warning and error flags.
 */
package app.search.state

data class SearchUiState(
    val isSearching: Boolean,
    val shouldShowInternetWarning: Boolean,
    val results: List<Any>?,
    val searchItemNotFoundState: NoResultFoundState?,
    val searchResultError: Boolean,
)
