package app.calendar.month

import domain.EventRepository
import kotlinx.coroutines.Dispatchers
import player.UseCase

class PlaceholderUseCase(
    private val repository: EventRepository
) : UseCase<Triple<*, *, *>, Unit>(Dispatchers.IO) {

    override suspend fun dispatchSuspended(params: Triple<*, *, *>): Unit {
        throw NullPointerException()
    }
}
