/*
 * Forwards a report event to the holder's loader for execution.
 */
package unnamed

import app.fcm.log.FcmLogModel

object ReportCoroutine {
    suspend fun reportEvent(holder: ReportLogFlags, event: FcmLogModel) {
        holder.loader.execute(event)
    }
}
