package app.calendar.month

import app.events.sync.EventRepository2
import kotlinx.coroutines.Dispatchers
import app.usecase.SuspendUseCase

class TriggerSyncUseCase(
    private val repository: EventRepository2
) : SuspendUseCase<Unit, Unit>(Dispatchers.IO) {
    /**
     * The input is ignored; each run decrements the repository counter exactly once.
     */
    override suspend fun dispatchSuspended(input: Unit) {
        repository.decrementCounter()
    }
}
