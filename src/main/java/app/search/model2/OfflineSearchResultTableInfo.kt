/*
 * Pairs an offline search result table name with its entries.
 */
package app.search.model2

data class OfflineSearchResultTableInfo(
    val offlineSearchResultTableName: String?,
    val offlineSearchResultTableInfo: List<Any?>
)
