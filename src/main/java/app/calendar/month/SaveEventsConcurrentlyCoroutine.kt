/*
 * Saves reminders for a list of events concurrently: one async per event in the caller's scope,
 * with results returned in the same order as participants.
 */
package app.calendar.month

import app.calendar.event.EventModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class SaveEventsConcurrentlyCoroutine(private val participants: List<EventModel>, private val owner: FilterUnsyncedUseCase) {

    suspend operator fun invoke(scope: CoroutineScope) = participants.map { scope.async { SaveParticipantsCoroutine(owner, it)() } }.awaitAll()
}
