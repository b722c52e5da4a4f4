package app.fcm

import app.config2.ThemeConfigProvider
import app.coroutine.SuccessResult
import app.fcm.log.FcmLogModel
import app.theme.sync.ThemeSyncWorker
import com.prilavel.firbase.fcm.data.datasources.remote.model.FcmLogRequestModel
import data.store.LogRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FcmLogUploader(
    val remoteSource: ThemeSyncWorker,
    val localCache: ThemeConfigProvider,
    val logRepository: LogRepository,
    val sendLogsUseCase: ThemeSyncWorker
) {
    /** Cleans the expired logs, then uploads the rest when the theme config allows (LogSyncCoroutine). */
    fun cleanExpiredLogsAndSendLogs() {
        CoroutineScope(Dispatchers.IO).launch { LogSyncCoroutine(this@FcmLogUploader).run() }
    }

    suspend fun uploadLogs() {
        val result = logRepository.executeSuspending(Unit)
        // Any non-success result skips the upload entirely, so nothing is sent.
        if (result is SuccessResult<*>) {
            @Suppress("UNCHECKED_CAST")
            val value = result.value as List<FcmLogModel>
            val requestList = ArrayList<FcmLogRequestModel>()
            // Each stored log maps one-to-one onto a request model.
            for (log in value) {
                requestList.add(FcmLogRequestModel(
                    log.logId,
                    log.receiveTime,
                    log.isDataNotification,
                    log.actionName,
                    log.serverId,
                    log.displayTime
                ))
            }
            // An empty log list is still sent, as an empty request list.
            sendLogsUseCase.executeSuspending(requestList)
        }
    }
}
