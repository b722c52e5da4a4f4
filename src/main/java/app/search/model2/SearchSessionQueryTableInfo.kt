/*
 * Holds the search session queries table name with its entries.
 */
package app.search.model2

data class SearchSessionQueryTableInfo(
    val searchSessionQueriesTableName: String?,
    val searchSessionQueriesTableInfo: List<Any?>
)
