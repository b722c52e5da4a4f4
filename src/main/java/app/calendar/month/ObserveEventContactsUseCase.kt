/*
 * Exposes the repository's contact stream wrapped in IndexedFlow with argument 6, cast to a flow
 * of EventContact lists; the cast is unchecked, so element types are not verified here.
 */
package app.calendar.month

import app.calendar.event.EventContact
import app.events.sync.EventRepository2
import flow.IndexedFlow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import app.usecase.SuspendUseCase

class ObserveEventContactsUseCase(private val repository: EventRepository2) :
    SuspendUseCase<Unit, Flow<List<EventContact>>>(Dispatchers.IO) {

    @Suppress("UNCHECKED_CAST")
    override suspend fun dispatchSuspended(params: Unit): Flow<List<EventContact>> =
        IndexedFlow(repository.observeContacts(), 6) as Flow<List<EventContact>>
}
