package app.adhan

import sevendays.report.SelviMexItem

/**
 * Told by AdhanScheduler when a report's days are built: the report rows (dates, azans, days
 * with no active azan) and the missed/early/late counts. The power-saving warning screens set it
 * as AdhanScheduler.eventState.
 */
fun interface PowerSavingWarningLogListener {
    fun onLogsLoaded(warnings: ArrayList<SelviMexItem>, selviMexCount: SelviMexCount)
}
