/*
 * The local search: the stored offline results with at least one tag found inside the query, not
 * the reverse. For example, query "ab cd" matches tag "ab". The matches come back under the
 * algorithm "stringMatching" with no result tags. The DI builds it over the search results
 * repository (the merged MultiTypeHandler's kind 17); the search falls back to it when offline or
 * when the server gives nothing.
 */
package unnamed

import app.search.data.SearchResultsRepository
import app.search.model.SearchResultsModel

class SearchResultFilter(
    private val source: SearchResultsRepository,
) {
    suspend fun filterMatching(query: String): SearchResultsModel {
        val filtered = source.loadSearchResults()
            .filter { model -> model.tags.any { it != null && query.contains(it) } }
        return SearchResultsModel(
            algorithm = "stringMatching",
            resultTags = emptyList(),
            results = filtered,
        )
    }
}
