/*
 * Has the same fields as DateSearch and also extends SearchRequest.
 */
package app.search2

class DateSearchResult(
    val dateRange: LongRange,
    val items: Set<Long>,
    searchQuery: String
) : SearchRequest(searchQuery)
