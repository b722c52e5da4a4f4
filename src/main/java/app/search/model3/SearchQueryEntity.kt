/*
 * Holds one query within a session: its text, start/end times, algorithm, optional result tags and
 * online flag.
 */
package app.search.model3

data class SearchQueryEntity(
    val sessionId: Long,
    val query: String,
    val searchStartTime: Long,
    val searchEndTime: Long,
    val searchAlgorithm: String,
    val resultTags: List<String>?,
    val isOnline: Boolean,
) {
    /**
     * Excluded from equality and copy; starts at 0.
     */
    var rowId: Long = 0
}
