package app.calendar.month

import app.events.sync.EventRepository
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class ObserveEventUseCase(
    val repository: EventRepository,
) : SuspendUseCase<Long, String>(Dispatchers.IO) {


    /**
     * The participation status of this event id, as the repository reads it (NOT_SET when the
     * event is missing).
     */
    override suspend fun dispatchSuspended(params: Long): String
        = repository.getEventStatus(params)
}
