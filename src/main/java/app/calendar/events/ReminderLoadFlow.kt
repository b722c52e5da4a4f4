package app.calendar.events

import app.calendar.model2.EventType
import app.date.Epoch
import app.date.StructDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads all reminder sources for a single [date].
 *
 * The five sources are loaded one after another and each result is paired with its
 * [EventType] key. Afterwards a [ReminderSyncFlow] is launched per source for the span from
 * the start of the day to its end.
 */
class ReminderLoadFlow(
    private val date: StructDate,
    private val scheduler: EventSyncer
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val selectedDate = date.computeStartMillis()

        val endOfDay = Epoch(selectedDate).endOfDay().millis

        // Each source is awaited before the next one starts, so syncing begins only after all five
        // have loaded. Three sources take the date, two the start-of-day millis.
        val sources = listOf(
            Pair(scheduler.settings.executeSuspending(date), EventType.AZAN_SOBH.parentType()),
            Pair(scheduler.localSource.executeSuspending(date), EventType.OTHER_REMIND.parentType()),
            Pair(scheduler.remoteSource.executeSuspending(selectedDate), EventType.NOTE.parentType()),
            Pair(scheduler.eventCache.executeSuspending(selectedDate), EventType.EVENT.parentType()),
            Pair(scheduler.mapper.executeSuspending(date), EventType.CALENDAR.parentType())
        )
        for (entry in sources) {
            // One coroutine per source, so a slow flow does not delay the others; invoke returns
            // without waiting for them.
            scope.launch {
                ReminderSyncFlow(
                    scheduler = scheduler,
                    entry = entry,
                    startMillis = selectedDate,
                    endMillis = endOfDay
                )(this)
            }
        }
    }
}
