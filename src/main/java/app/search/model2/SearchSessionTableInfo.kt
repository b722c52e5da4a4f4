/*
 * Holds the search sessions table name with its entries.
 */
package app.search.model2

data class SearchSessionTableInfo(val searchSessionsTableName: String?, val searchSessionsTableInfo: List<Any?>)
