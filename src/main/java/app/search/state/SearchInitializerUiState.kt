/*
 * Holds the starting search state: loading flag, trigger type, recent searches and sections.
 */
package app.search.state

import trigger.TriggerType

data class SearchInitializerUiState(
    val isLoading: Boolean,
    val searchType: TriggerType,
    val recentSearches: List<Any>,
    val searchSections: List<Any>,
)
