package app.calendar.month

import app.calendar.event.EventModel
import app.events.sync.EventRepository as SyncEventRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import app.events.sync.EventRepository
import app.usecase.SuspendUseCase

internal class FilterUnsyncedUseCase(
    repository: SyncEventRepository
) : SuspendUseCase<Unit, Unit>(Dispatchers.IO) {
    internal val repository: EventRepository = repository

    override suspend fun dispatchSuspended(input: Unit) {
        // Takes a single snapshot of the observed events; later changes are not seen by this run.
        // The events table as the repository's query flow maps it (kind 3: the event models).
        @Suppress("UNCHECKED_CAST")
        val all = ((repository as SyncEventRepository).observeEvents() as Flow<List<EventModel>>).first()
        val filtered = all.filterNot { it.isHost }
        // coroutineScope returns only after the save block and any coroutines it launches have
        // finished.
        coroutineScope { SaveEventsConcurrentlyCoroutine(filtered, this@FilterUnsyncedUseCase)(this) }
    }
}
