package data.store

import app.fcm.log.FcmLogRepository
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
        repository.target.clearLogs()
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
                // Copies every field one for one; the id is passed through unchanged.
                val entity = FcmLogEntity(
                    id = log.id,
                    sentAt = log.sentAt,
                    isData = log.isData,
                    state = log.state,
                    action = log.action,
                    timeStamp = log.timeStamp
                )
                return repository.target.insertLog(entity)
            }
        }
    }
}
