/*
 * Reads all stored FCM log rows at once and maps each one to a ReportEvent with the same seven
 * fields.
 */
package unnamed

class FlowMapper(val source: FcmLogDao) : FcmLogRepository
{
    suspend fun execute() = source.getAllSync().map {
        ReportEvent(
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
