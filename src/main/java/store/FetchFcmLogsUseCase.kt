package store

import fcm.log.FcmLogRepository
import app.fcm.log.FcmLogModel
import app.usecase.SuspendUseCase
import kotlinx.coroutines.Dispatchers

/**
 * Reads every stored FCM log (the FcmLogs table) for the FCM log test screen, through the FCM log
 * repository whose store and clear steps data.store.LogTask runs.
 */
class FetchFcmLogsUseCase(private val repository: FcmLogRepository) :
    SuspendUseCase<Unit, List<FcmLogModel>>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(parameters: Unit): List<FcmLogModel> =
        repository.getAllLogs()
}
