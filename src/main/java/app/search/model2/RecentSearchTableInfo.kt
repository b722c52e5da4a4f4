/*
 * Holds the recent search table name with its entries.
 */
package app.search.model2

data class RecentSearchTableInfo(val recentSearchTableName: String?, val recentSearchTableInfo: List<Any?>)
