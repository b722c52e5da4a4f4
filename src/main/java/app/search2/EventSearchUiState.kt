/*
 * Holds the search screen's query, events, results, page range and loading flag.
 */
package app.search2

import app.calendar.event.EventModel

/**
 * eventSpan is computed once per instance from events, so an empty set gives 0..0, and the end is
 * capped at January 1 ten years ahead.
 */
data class EventSearchUiState(
    val searchQuery: String = "",
    val events: Set<EventModel> = emptySet(),
    val searchResults: Set<DateValue> = emptySet(),
    val pageRange: LongRange? = null,
    val isLoading: Boolean = false
) {
    // Time span covered by all events
    val eventSpan = LongRange(
        earliestStart(events),
        latestEnd(events)
    )
}
