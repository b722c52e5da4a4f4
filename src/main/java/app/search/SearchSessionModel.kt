/*
 * Immutable record of a search session's id, start time, end time and type.
 */
package app.search

data class SearchSessionModel(
    val id: Long,
    val startTime: Long,
    val endTime: Long,
    val searchType: String
)
