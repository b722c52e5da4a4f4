/*
 * Uploads stored FCM logs. cleanExpiredLogsAndSendLogs launches LogSyncCoroutine on the IO
 * dispatcher and returns at once. uploadLogs fetches the logs and, only on a SuccessResult, maps
 * each one to a request model and sends the whole list in one call.
 */
package app.fcm

import app.config2.ThemeConfigProvider
import app.coroutine.SuccessResult
import app.fcm.log.FcmLogModel
import app.theme.sync.ThemeSyncWorker
import com.prilavel.firbase.fcm.data.datasources.remote.model.FcmLogRequestModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import store.FetchFcmLogsUseCase

class FcmLogUploader(
    val remoteSource: ThemeSyncWorker,
    val localCache: ThemeConfigProvider,
    val logRepository: FetchFcmLogsUseCase,
    val sendLogsUseCase: ThemeSyncWorker
) {
    /** Cleans the expired logs, then uploads the rest when the theme config allows (LogSyncCoroutine). */
    fun cleanExpiredLogsAndSendLogs() {
        CoroutineScope(Dispatchers.IO).launch { LogSyncCoroutine(this@FcmLogUploader).run() }
    }

    suspend fun uploadLogs() {
        val result = logRepository.executeSuspending(Unit)
        // Any other result sends nothing; an empty success still sends an empty list.
        if (result is SuccessResult) {
            @Suppress("UNCHECKED_CAST")
            val value = result.data as List<FcmLogModel>
            val requestList = ArrayList<FcmLogRequestModel>()
            for (log in value) {
                requestList.add(FcmLogRequestModel(
                    log.serverId,
                    log.receiveTime,
                    log.isDataNotification,
                    log.displayState,
                    log.actionName,
                    log.actionTime
                ))
            }
            sendLogsUseCase.executeSuspending(requestList)
        }
    }
}
