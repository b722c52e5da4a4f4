package app.calendar.month

import kotlinx.coroutines.Dispatchers
import repository.EventRepository
import player.BasePlayer

internal class NoOpUseCase(private val repository: EventRepository) : BasePlayer<my.m, Unit>(Dispatchers.IO) {
    /**
     * Every call throws NullPointerException; the input and repository are never read.
     */
    override suspend fun execute(input: my.m) {
        throw NullPointerException()
    }
}
