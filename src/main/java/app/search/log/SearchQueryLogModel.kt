/*
 * Pairs one logged search query with its recorded actions, typed loosely as Any.
 */
package app.search.log

import app.search.model3.SearchQueryEntity

data class SearchQueryLogModel(
    val query: SearchQueryEntity,
    val actions: List<Any>
)
