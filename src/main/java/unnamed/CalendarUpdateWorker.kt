/*
 * Runs as a coroutine action where doWork makes one pass: it guards a database task, resets two
 * stored bill preferences, removes two event bus listeners, builds refresher and alarm objects,
 * and cancels alarms for the context.
 */
package unnamed

import app.usecase.SuspendUseCase

import android.content.Context

class CalendarUpdateWorker(
    private val context: Context,
    private val settings: ReminderSettings,
    private val billRepository: BillRepository
) : SuspendUseCase<Unit, Unit>(CoroutineConstants.DEFAULT) {

    override suspend fun dispatchSuspended(params: Unit): Unit {
        return updateCalendar()
    }

    suspend fun updateCalendar() {
        // This cast throws ClassCastException unless the injected settings is a BillSettings.
        val db = (settings as BillSettings).db
        DatabaseTask.guard(db, false, true, DatabaseBlock(14))

        syncBills()

        val eventBus = EventBus.getInstance()
        eventBus.removeListener(ExtraInfo("updateCalendarInfo", "update"))
        eventBus.removeListener(ExtraInfo("ShowRemind", "update"))

        CalendarRefresher()

        EventAlarmScheduler2(context)

        // Cancelling alarms is the final step, after the preference reset and listener removal.
        EventAlarmScheduler2.cancelAlarms(context)
    }

    // Resets the stored long value to 0 and the stored string value to empty.
    private suspend fun syncBills() {
        CoroutineUtils.emit((billRepository as ReminderEventRepository).prefs.dataStore, LongPreferenceEdit(0L, null))
        CoroutineUtils.emit((billRepository as ReminderEventRepository).prefs.dataStore, StringPreferenceEdit("", null))
    }
}
