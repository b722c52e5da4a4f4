/*
 * Applies remote events to local storage in order: an event is saved when neither it nor the
 * current participant has deletedAt set; otherwise its local copy is deleted by id.
 */
package app.calendar.month

import app.events.sync.SaveSyncedEventsUseCase
import com.prilavel.events.data.dataSource.remote.model.EventDto
import com.prilavel.events.data.dataSource.remote.model.ParticipantDto

class SyncEventsCoroutine(
    private val dtos: List<EventDto>,
    private val service: SaveSyncedEventsUseCase,
) {

    suspend fun run() {
        dtos.forEach { dto ->
            if (dto.deletedAt == null) {
                val participant: ParticipantDto? = service.findCurrentParticipant(dto)
                // A missing participant counts as not deleted, so the event is saved.
                if (participant?.deletedAt == null) {
                    service.saveEvent(dto)
                    return@forEach
                }
            }
            // the event or the current participant was deleted remotely
            service.repository.deleteEventDtoById(dto.id)
        }
    }
}
