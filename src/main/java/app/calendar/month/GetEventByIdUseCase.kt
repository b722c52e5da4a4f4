package app.calendar.month

import app.events.sync.EventRepository
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

/**
 * params is the event id and is passed to the repository unchanged.
 */
class GetEventByIdUseCase(
    private val repository: EventRepository,
): SuspendUseCase<Long, EventResponseDto>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(params: Long): EventResponseDto =
        repository.getEventById(params).runWithContext()
}
