package app.events.sync

import app.calendar.event.ParticipantModel
import com.prilavel.events.data.dataSource.remote.model.DeletedParticipantsRequestBody

/**
 * UseCase برای فراخوانی API حذف شرکت‌کنندگان (deleteEventParticipant).
 */
class DeleteParticipantsCall constructor(
    private val repository: EventRepository,
    private val eventId: Long,
    private val participants: List<ParticipantModel>,
    private val sendNotification: Boolean,
) {

    /**
     * Sends the given participants and notification flag for removal from eventId, returning the
     * raw response.
     */
    suspend operator fun invoke(): Any? {
        val api = EventRepository.provideApi(repository)

        val body = DeletedParticipantsRequestBody(
            participants = participants,
            sendNotification = sendNotification
        )

        return api.deleteEventParticipant(eventID = eventId, body = body)
    }
}
