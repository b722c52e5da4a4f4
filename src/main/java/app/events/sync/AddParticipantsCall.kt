package app.events.sync

import app.calendar.event.ParticipantModel
import com.prilavel.events.data.dataSource.remote.model.AddUpdateParticipantsRequestBody

/**
 * UseCase برای فراخوانی API افزودن شرکت‌کنندگان (addEventParticipant).
 */
class AddParticipantsCall constructor(
    private val repository: EventRepository,
    private val eventId: Long,
    private val participants: List<ParticipantModel>,
    private val sendNotification: Boolean,
) {

    /**
     * Sends the given participants and notification flag for eventId, returning the raw response
     * unchanged.
     */
    suspend operator fun invoke(): Any? {
        val api = EventRepository.provideApi(repository)

        val body = AddUpdateParticipantsRequestBody(
            participants = participants,
            sendNotification = sendNotification
        )

        return api.addEventParticipant(eventID = eventId, body = body)
    }
}
