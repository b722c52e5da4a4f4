/*
 * Uploads locally stored search sessions and, only after a successful upload, runs
 * DeleteSentSessionsUseCase with the same id and flag. dispatchSuspended gates on config and the
 * device check, syncSessions queries the repository and stops on an empty result, and
 * processSessionList uploads and then deletes. params.first is the id passed to the query and
 * params.second chooses which query runs.
 */
package app.calendar.continuation

import android.content.Context
import app.config2.ThemeConfigProvider
import app.network3.ApiResult
import app.network3.SuccessResult
import app.search.data.DeleteSentSessionsUseCase
import app.search.data.SearchSessionsRepository
import app.search.data.syncLogsSuspending
import app.search.log.toSessionListRequest
import app.ui.coroutines.isTabletDevice
import com.prilavel.search.data.datasources.remote.models.sessionModels.SessionListRequestModel
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class SessionSearchDataSource(
    private val context: Context,
    private val dbHolder: SearchSessionsRepository,
    private val sessionSync: DeleteSentSessionsUseCase,
    private val preferences: ThemeConfigProvider
) : SuspendUseCase<Pair<Long, Boolean>, Any?>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(params: Pair<Long, Boolean>) {
        val config = preferences.currentTheme

        // Nothing syncs unless search logging is enabled in config and the network is available
        // (isTabletDevice is the network check).
        if (config.shouldSendSearchLog && context.isTabletDevice()) {
            val currentId = params.first
            val isFiltered = params.second
            syncSessions(currentId, isFiltered)
        }
    }

    suspend fun queryLocalSessions(
        currentId: Long,
        isFiltered: Boolean
    ): SessionListRequestModel {
        // With isFiltered false, sessions come from loadUnfilteredSessions(currentId); with true,
        // all sessions are loaded and currentId is ignored by the query.
        return if (!isFiltered) {
            dbHolder.loadUnfilteredSessions(currentId).toSessionListRequest()
        } else {
            dbHolder.loadAllSessions().toSessionListRequest()
        }
    }

    suspend fun syncSessions(currentId: Long, isFiltered: Boolean) {
        val model = queryLocalSessions(currentId, isFiltered)

        // Zero sessions skip both the upload and the deletion.
        if (model.sessionRequestModels.isNotEmpty()) {
            processSessionList(model, currentId, isFiltered)
        }
    }

    suspend fun processSessionList(
        model: SessionListRequestModel,
        currentId: Long,
        isFiltered: Boolean
    ) {
        // The device check is repeated on the repository's context because this public method can
        // be reached without passing through dispatchSuspended.
        val isTablet = dbHolder.context.isTabletDevice()

        // Offline there is no result, so nothing follows the skipped upload.
        val result: ApiResult? = if (isTablet) {
            dbHolder.syncLogsSuspending(model)
        } else {
            null
        }

        // Any other result, including null, leaves the stored sessions untouched.
        if (result is SuccessResult) {
            sessionSync.executeSuspending(Pair(currentId, isFiltered))
        }
    }
}
