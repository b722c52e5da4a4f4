/*
 * Keeps results with at least one tag found inside the query, not the reverse. For example, query
 * "ab cd" matches tag "ab". The matches go into items under type "stringMatching" with empty
 * content.
 */
package unnamed

class SearchResultFilter(
    private val source: SearchRepository,
) {
    suspend operator fun invoke(query: String): TransformData {
        val filtered = source.getAllResults()
            .filter { model -> model.tags.any { query.contains(it) } }

        return TransformData(
            type = "stringMatching",
            content = emptyList(),
            items = filtered,
        )
    }
}
