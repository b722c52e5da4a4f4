/*
 * The search sessions repository: the sessions of the search screen, stored when one starts, read
 * as the search log shows them, stamped when one ends, sent to the search server with their queries and opened
 * results and then deleted, and cleared of what is older than the log's keeping time together with their queries and
 * opened results (the upload, syncLogsSuspending, stands in SearchLogUpload.kt beside it, with the network base
 * it waits on). The DI builds it over
 * the context, the queries and actions repositories and ApplicationDatabase.getFcmLogDao (the
 * SearchSessions DAO; the merged MediaDispatcher's kind 25).
 */
package app.search.data

import android.content.Context
import app.search.SearchSessionModel
import app.search.log.SearchLogModel
import app.search.model3.SearchSessionEntity
import unnamed.FcmLogEntryDao

class SearchSessionsRepository(
    val context: Context,
    private val queriesRepository: SearchQueriesRepository,
    private val actionsRepository: SearchActionsRepository,
    private val dao: FcmLogEntryDao
) {

    suspend fun loadSearchSessions(): List<SearchSessionModel> =
        dao.getAll().map { SearchSessionModel(it.rowId, it.startTime, it.endTime, it.searchType) }

    /** Stores a session of the given search type that starts at startTime, and returns its id. */
    suspend fun startSession(startTime: Long, searchType: String): Long =
        dao.insert(SearchSessionEntity(startTime, 0L, searchType))

    /** Stamps the session with the given id with its end time. */
    suspend fun updateEndTime(endTime: Long, id: Long) {
        dao.updateEndTime(endTime, id)
    }

    /** The logged sessions but the one with the given id (the one still open), with their queries and actions. */
    suspend fun loadUnfilteredSessions(currentId: Long): List<SearchLogModel> = dao.getLogsExcept(currentId)

    /** Every logged session with its queries and actions. */
    suspend fun loadAllSessions(): List<SearchLogModel> = dao.getAllLogs()

    /** Deletes the sent sessions: every one but the one with the given id. */
    suspend fun deleteSessionsExcept(currentId: Long) {
        dao.deleteAllExcept(currentId)
    }

    /** Deletes every session. */
    suspend fun deleteAllSessions() {
        dao.deleteAll()
    }

    /** Deletes the actions, queries and sessions that started at or before the cutoff. */
    suspend fun deleteLessThan(cutoff: Long) {
        actionsRepository.deleteOlderThan(cutoff)
        queriesRepository.deleteOlderThan(cutoff)
        dao.deleteOlderThan(cutoff)
    }
}
