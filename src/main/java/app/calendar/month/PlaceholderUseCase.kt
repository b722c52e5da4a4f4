package app.calendar.month

import domain.EventRepository
import kotlinx.coroutines.Dispatchers
import player.BasePlayer

class PlaceholderUseCase(
    private val repository: EventRepository
) : BasePlayer<Triple<*, *, *>, Unit>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(params: Triple<*, *, *>): Unit {
        throw NullPointerException()
    }
}
