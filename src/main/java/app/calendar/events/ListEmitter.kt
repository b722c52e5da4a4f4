package app.calendar.events

import app.calendar.model2.ScheduleItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each emitted list to syncEvents with the fixed time range and source key given at
 * construction.
 */
class ListEmitter(
    private val repository: EventSyncer,
    private val startMillis: Long,
    private val endMillis: Long,
    private val remoteKey: String
) : FlowCollector<List<ScheduleItem>> {

    override suspend fun emit(value: List<ScheduleItem>) {
        repository.syncEvents(startMillis, endMillis, value, remoteKey)
    }
}
