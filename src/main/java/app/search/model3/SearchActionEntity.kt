/*
 * Holds one search action for a query id, with tags, order and enter/exit times.
 */
package app.search.model3

data class SearchActionEntity(
    val searchQueryId: Long,
    val title: String,
    val tags: List<String>,
    val enterTime: Long,
    val order: Int,
    val exitTime: Long,
) {
    /**
     * Kept out of equals and copy; stays 0 until set.
     */
    var rowId: Long = 0
}
