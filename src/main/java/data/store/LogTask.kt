package data.store

import fcm.log.FcmLogRepository
import app.fcm.log.FcmLogModel
import unnamed.FcmLogEntity
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

/**
 * Clears the stored FCM logs (kind 0) or stores one FCM log entry (any other kind).
 */
internal class LogTask(
    private val repository: FcmLogRepository,
    private val kind: Int,
) : SuspendUseCase<Any?, Any?>(Dispatchers.IO) {

    suspend fun clearAll() {
        repository.clearLogs()
    }

    /**
     * kind is fixed at construction. Kind 0 clears all logs and ignores the argument; any other
     * kind stores the argument.
     */
    override suspend fun dispatchSuspended(any: Any?): Any? {
        when (kind) {
            0 -> {
                return clearAll()
            }

            else -> {
                // Any kind other than 0 requires an FcmLogModel argument, or the cast throws.
                val log = any as FcmLogModel
                // Copies every field one for one; the message's server id is passed through
                // unchanged, and the row id is the database's.
                val entity = FcmLogEntity(
                    log.serverId,
                    log.receiveTime,
                    log.isDataNotification,
                    log.displayState,
                    log.actionName,
                    log.actionTime
                )
                return repository.insertLog(entity)
            }
        }
    }
}
