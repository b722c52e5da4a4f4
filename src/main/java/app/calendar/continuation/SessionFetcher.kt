/*
 * Loads every stored search session on the IO dispatcher and maps each, in the order loaded, to a
 * SessionRequestModel carrying its start time, end time and search type.
 */
package app.calendar.continuation

import app.search.data.SearchSessionsRepository
import com.prilavel.search.data.datasources.remote.models.sessionModels.SessionRequestModel
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class SessionFetcher(
    private val sessionsSource: SearchSessionsRepository
) : SuspendUseCase<Unit, Any?>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(params: Unit): List<SessionRequestModel> {
        val list = sessionsSource.loadSearchSessions()
        val requestModels = mutableListOf<SessionRequestModel>()

        for (session in list) {
            // Every request model gets an empty log list; no per-session log entries are attached
            // here.
            val logs = emptyList<Nothing>()
            val startTime = session.startTime
            val endTime = session.endTime
            val searchType = session.searchType

            val sessionRequest =
                SessionRequestModel(startTime, endTime, searchType, logs)
            requestModels.add(sessionRequest)
        }

        // An empty repository yields an empty list.
        return requestModels
    }
}
