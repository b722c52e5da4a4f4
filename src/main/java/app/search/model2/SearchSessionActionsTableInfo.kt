/*
 * Holds the search session actions table name with its entries.
 */
package app.search.model2

data class SearchSessionActionsTableInfo(
    val searchSessionActionsTableName: String?,
    val searchSessionActionsTableInfo: List<Any?>
)
