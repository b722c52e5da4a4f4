/*
 * Collects the flow fetched for the event's id and date; collectLatest cancels unfinished handling
 * whenever a newer value arrives.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

suspend fun EventViewModel2.syncScheduleCoroutine(today: EventDetail) {
    val tt = settings.fetchWithContext(Pair(today.eventId, today.date))
    tt.collectLatest(ScheduleRefreshJob(this, null))
}
