package fcm.log

import app.fcm.log.FcmLogModel
import unnamed.FcmLogDao
import unnamed.FcmLogEntity
import unnamed.FlowMapper

/**
 * The FCM log repository over the FcmLogs DAO (the role of the merged MultiTypeHandler, kind 23,
 * that AppComponent builds over the database's remindDao): stores the log of a received message,
 * stamps the user's action on it, reads and clears the logs.
 */
class FcmLogRepository(val target: FcmLogDao) {

    fun insertLog(log: FcmLogEntity): Long = target.insertLog(log)

    fun updateLog(actionName: String, actionTime: Long, serverId: String) =
        target.updateLog(actionName, actionTime, serverId)

    fun clearLogs() = target.clearLogs()

    /** Deletes the logs received before [cutoff] (epoch millis). */
    fun deleteOlderThan(cutoff: Long) = target.deleteOlderThan(cutoff)

    suspend fun getAllLogs(): List<FcmLogModel> = FlowMapper(target).execute()
}
