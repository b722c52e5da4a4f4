/*
 * Reads all stored FCM log rows at once and maps each one to an FcmLogModel with the same seven
 * fields.
 */
package unnamed

import app.fcm.log.FcmLogModel

class FlowMapper(val source: FcmLogDao)
{
    suspend fun execute() = source.getAllSync().map {
        FcmLogModel(
            it.rowId,
            it.serverId,
            it.receiveTime,
            it.isDataNotification,
            it.displayState,
            it.actionName,
            it.actionTime
        )
    }
}
