/*
 * The search sessions repository: the sessions of the search screen, read as the search log shows
 * them, stamped when one ends, and cleared of what is older than the log's keeping time together
 * with their queries and opened results. The DI builds it over
 * the context, the queries and actions repositories and ApplicationDatabase.getFcmLogDao (the
 * SearchSessions DAO; the merged MediaDispatcher's kind 25).
 */
package app.search.data

import android.content.Context
import app.search.SearchSessionModel
import unnamed.FcmLogEntryDao

class SearchSessionsRepository(
    val context: Context,
    private val queriesRepository: SearchQueriesRepository,
    private val actionsRepository: SearchActionsRepository,
    private val dao: FcmLogEntryDao
) {

    suspend fun loadSearchSessions(): List<SearchSessionModel> =
        dao.getAll().map { SearchSessionModel(it.rowId, it.startTime, it.endTime, it.searchType) }

    /** Stamps the session with the given id with its end time. */
    suspend fun updateEndTime(endTime: Long, id: Long) {
        dao.updateEndTime(endTime, id)
    }

    /** Deletes the actions, queries and sessions that started at or before the cutoff. */
    suspend fun deleteLessThan(cutoff: Long) {
        actionsRepository.deleteOlderThan(cutoff)
        queriesRepository.deleteOlderThan(cutoff)
        dao.deleteOlderThan(cutoff)
    }
}
