/*
 * Loads events for the detail's id and date and passes each emission to LoadItemsContinuation. A
 * newer emission cancels handling of the previous one.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SyncRequestCoroutine(
    val owner: EventSyncController,
    val detail: EventRequest.EventDetail
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val events = owner.eventsLoader.load(Pair(detail.eventId, detail.date))
        events.collectLatest(LoadItemsContinuation(owner))
    }
}
