/*
 * Groups one name-and-entries holder for each of five search tables into a single immutable value.
 */
package app.search.model2

data class SearchTestFragmentUiState(
    val searchSessionTableInfo: SearchSessionTableInfo,
    val searchSessionQueryTableInfo: SearchSessionQueryTableInfo,
    val searchSessionActionsTableInfo: SearchSessionActionsTableInfo,
    val recentSearchTableInfo: RecentSearchTableInfo,
    val offlineSearchResultTableInfo: OfflineSearchResultTableInfo
)
