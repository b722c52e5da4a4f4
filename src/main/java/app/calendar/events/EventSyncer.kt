package app.calendar.events

import android.content.Context
import app.calendar.model2.ScheduleItem
import app.date.StructDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import app.usecase.SuspendUseCase
import helpers.DateCardHelper
import repository.AppRepository
import sources.CardSource

/**
 * The my-today timeline's sync: the five sources of a day (prayer times [settings], reminders
 * [localSource], notes [remoteSource], events [eventCache], phone-calendar events [mapper]) are
 * each written into the stored timeline ([messenger]) by ReminderLoadFlow.
 */
class EventSyncer(
    context: Context,
    val settings: DaysFlowProvider,
    val localSource: CardSource,
    val remoteSource: CardSource,
    val eventCache: EventsOfDayUseCase,
    val mapper: DateCardHelper,
    private val messenger: AppRepository,
) : SuspendUseCase<Any?, Any?>(Dispatchers.Default) {

    private val mutex = Mutex()

    override suspend fun dispatchSuspended(task: Any?) {
        // Throws if task is null or not a StructDate.
        process(task as StructDate)
    }

    suspend fun process(date: StructDate) {
        coroutineScope {
            ReminderLoadFlow(date, this@EventSyncer)(this)
        }
    }

    suspend fun syncEvents(startTime: Long, endTime: Long, localEvents: List<ScheduleItem>, country: String) {

        // One sync at a time, so the remote read and the three writes of two dates never
        // interleave; finally releases the lock on failure or cancellation too.
        mutex.lock()

        try {

            // Only the first emission is used.
            val remoteEvents = messenger.getTimeline(startTime, endTime, country)
                .first()

            // Local items with no remote item of the same id and type.
            messenger.insert(localEvents.findMissing(remoteEvents))
            // Receiver is remote, so each local item that differs from its remote counterpart is
            // paired with the remote createdAt.
            messenger.update(remoteEvents.pairByKey(localEvents))
            // Remote items with no local counterpart.
            messenger.delete(remoteEvents.subtractByKey(localEvents))
        } finally {
            mutex.unlock()
        }
    }

    // Items of this list that have no item with the same id and type in the other list.
    private fun List<ScheduleItem>.subtractByKey(other: List<ScheduleItem>): List<ScheduleItem> =
        filter { item ->
            other.none { it.id == item.id && it.type == item.type }
        }

    private fun List<ScheduleItem>.findMissing(
        remote: List<ScheduleItem>
    ): List<ScheduleItem> {

        val remoteKeys = remote
            .map { it.id to it.type }
            .toSet()

        return filter { local ->
            (local.id to local.type) !in remoteKeys
        }
    }

    // For each item of the other list whose counterpart in this list (same id and type) differs,
    // pairs the counterpart's createdAt with that item.
    private fun List<ScheduleItem>.pairByKey(
        other: List<ScheduleItem>
    ): List<Pair<Long?, ScheduleItem>> {

        // With duplicate keys the last item wins.
        val byKey = associateBy { it.id to it.type }  // create once

        return other.mapNotNull { item ->
            val key = item.id to item.type
            val matched = byKey[key]
            if (matched != null && matched != item) {
                matched.createdAt to item
            } else {
                null
            }
        }
    }
}
