/*
 * Immutable record tying a titled, tagged item to a search query, with its order and enter and
 * exit times.
 */
package app.search

data class SearchActionModel(
    val id: Long,
    val searchQueryId: Long,
    val title: String,
    val tags: List<*>,
    val enterTime: Long,
    val order: Int,
    val exitTime: Long
)
