package app.calendar.month

import app.events.sync.EventRepository2
import kotlinx.coroutines.Dispatchers
import player.BasePlayer

class TriggerSyncUseCase(
    private val repository: EventRepository2
) : BasePlayer<Unit, Unit>(Dispatchers.IO) {
    /**
     * The input is ignored; each run decrements the repository counter exactly once.
     */
    override suspend fun execute(input: Unit) {
        repository.decrementCounter()
    }
}
