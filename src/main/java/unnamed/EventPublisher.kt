/*
 * On the IO dispatcher, deletes every stored entry of the event type through the repository's DAO.
 */
package unnamed

import app.events.sync.EventRepository
import app.usecase.SuspendUseCase

import kotlinx.coroutines.Dispatchers

class EventPublisher(
    private val eventSource: EventRepository,
) : SuspendUseCase<Unit, Unit>(Dispatchers.IO) {
    override suspend fun dispatchSuspended(value: Unit) =
        publish()

    suspend fun publish(): Unit =
        (eventSource as EventRepository).eventDao.deleteByType(EntryType.EVENT.value)
}
