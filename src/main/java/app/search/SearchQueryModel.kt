/*
 * Immutable record of one query in a session: its text, timing, algorithm, result tags and online
 * flag.
 */
package app.search

data class SearchQueryModel(
    val id: Long,
    val sessionId: Long,
    val query: String,
    val searchStartTime: Long,
    val searchEndTime: Long,
    val searchAlgorithm: String,
    val resultTags: List<*>,
    val isOnline: Boolean
)
