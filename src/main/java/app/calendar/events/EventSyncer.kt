package app.calendar.events

import android.content.Context
import app.calendar.model2.ScheduleItem
import app.card.sort.EventSyncUseCase
import app.date.StructDate
import com.google.firebase.messaging.p_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import app.usecase.SuspendUseCase
import helpers.DateCardHelper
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
    val eventCache: EventSyncUseCase,
    val mapper: DateCardHelper,
    private val messenger: p_2,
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
            val remoteEvents = messenger.h(startTime, endTime, country)
                .first()

            // Local items with no remote item of the same id and type.
            messenger.m(localEvents.findMissing(remoteEvents))
            // Receiver is remote, so each local item that differs from its remote counterpart is
            // paired with the remote createdAt.
            messenger.t(remoteEvents.pairByKey(localEvents))
            // Remote items with no local counterpart.
            messenger.e(remoteEvents.subtractByKey(localEvents))
        } finally {
            mutex.unlock()
        }
    }

    // Items of this list that have no item with the same id and type in the other list.
    private fun List<ScheduleItem>.subtractByKey(other: List<ScheduleItem>): List<ScheduleItem> =
        filter { item ->
            other.none { it.id == item.id && it.getType() == item.getType() }
        }

    private fun List<ScheduleItem>.findMissing(
        remote: List<ScheduleItem>
    ): List<ScheduleItem> {

        val remoteKeys = remote
            .map { it.id to it.getType() }
            .toSet()

        return filter { local ->
            (local.id to local.getType()) !in remoteKeys
        }
    }

    // For each item of the other list whose counterpart in this list (same id and type) differs,
    // pairs the counterpart's createdAt with that item.
    private fun List<ScheduleItem>.pairByKey(
        other: List<ScheduleItem>
    ): List<Pair<Long?, ScheduleItem>> {

        // With duplicate keys the last item wins.
        val byKey = associateBy { it.id to it.getType() }  // create once

        return other.mapNotNull { item ->
            val key = item.id to item.getType()
            val matched = byKey[key]
            if (matched != null && matched != item) {
                matched.createdAt to item
            } else {
                null
            }
        }
    }
}
