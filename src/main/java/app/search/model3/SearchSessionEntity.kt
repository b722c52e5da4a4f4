/*
 * Holds a search session's start and end times and its search type.
 */
package app.search.model3

data class SearchSessionEntity(
    val startTime: Long,
    val endTime: Long,
    val searchType: String,
) {
    /**
     * Not in equals or copy; begins at 0.
     */
    var rowId: Long = 0
}
