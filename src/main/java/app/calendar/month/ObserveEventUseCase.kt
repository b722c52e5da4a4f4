package app.calendar.month

import app.events.sync.EventRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import app.usecase.SuspendUseCase

class ObserveEventUseCase(
    val repository: EventRepository,
) : SuspendUseCase<Long, Flow<EventResponseDto>>(Dispatchers.IO) {


    /**
     * Returns the repository's Flow for this event id as is. Nothing is collected here.
     */
    override suspend fun dispatchSuspended(params: Long): Flow<EventResponseDto>
        = repository.getEventStatus(params)
}
