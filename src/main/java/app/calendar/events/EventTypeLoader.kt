/*
 * When dispatched, asks the repository to delete entries by the type id of EventType.EVENT. The
 * base use case is given Dispatchers.IO.
 */
package app.calendar.events

import app.usecase.SuspendUseCase
import app.calendar.model2.EventType
import app.events3.EventRepository
import kotlinx.coroutines.Dispatchers

class EventTypeLoader(
    private val source: EventRepository
) : SuspendUseCase<Unit, Unit>(Dispatchers.IO) {

    private suspend fun loadEventTypes() {
        val n = EventType.EVENT.typeId
        source.deleteByTypeId(n)
    }

    override suspend fun dispatchSuspended(o: Unit) {
        loadEventTypes()
    }
}
