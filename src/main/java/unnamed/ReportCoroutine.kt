/*
 * Forwards a report event to the holder's loader for execution.
 */
package unnamed

object ReportCoroutine {
    suspend fun reportEvent(holder: ReportLogFlags, event: ReportEvent) {
        holder.loader.execute(event)
    }
}
