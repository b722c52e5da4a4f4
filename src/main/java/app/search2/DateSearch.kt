package app.search2

import app.range.DateRange

/**
 * Not a data class, so instances with equal fields are still unequal.
 */
class DateSearch(
    val dateRange: DateRange,
    val items: Set<DateValue>,
    searchQuery: String
) : Group2(searchQuery)
