package app.calendar.events

import android.content.Context
import app.alarm.storage.AlarmStore
import app.calendar.model2.PrayerTimeEvent
import app.date.StructDate
import app.sound2.PrayerUtil
import app.usecase.SuspendUseCase
import data.AzanRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Turns a date into a reminder flow, with work dispatched on the IO dispatcher.
 */
class DaysFlowProvider(
    @JvmField val context: Context,
    @JvmField val repository: AzanRepository,
    @JvmField val calendarConverter: AlarmStore,
    @JvmField val dateFormatter: PrayerUtil,
) : SuspendUseCase<StructDate, Flow<List<PrayerTimeEvent>>>(Dispatchers.IO) {

    /**
     * The flow is cold: the prayer reminders of [parameters] are computed on each collection.
     */
    override suspend fun dispatchSuspended(parameters: StructDate): Flow<List<PrayerTimeEvent>> =
        flow { AzanReminderFlow(this@DaysFlowProvider, parameters)(this) }
}
