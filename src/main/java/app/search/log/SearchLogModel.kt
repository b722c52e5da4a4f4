/*
 * Groups one search session with the queries logged during it.
 */
package app.search.log

import app.search.model3.SearchSessionEntity

data class SearchLogModel(
    val session: SearchSessionEntity,
    val queries: List<SearchQueryLogModel>
)
