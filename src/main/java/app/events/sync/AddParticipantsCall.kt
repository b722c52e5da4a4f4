/*
 * Sends a list of participants for one event to the server in a single request, with an
 * SMS-notification flag, and returns the raw Retrofit response unchecked.
 */
package app.events.sync

import com.prilavel.events.data.dataSource.remote.model.AddUpdateParticipantsRequestBody
import com.prilavel.events.data.dataSource.remote.model.EventParticipantDto
import retrofit2.Response

/**
 * UseCase برای فراخوانی API افزودن شرکت‌کنندگان (addEventParticipant).
 */
class AddParticipantsCall constructor(
    private val repository: EventRepository,
    private val eventId: Long,
    private val participants: List<EventParticipantDto>,
    private val sendNotification: Boolean,
) {

    suspend operator fun invoke(): Response<*> {
        val api = EventRepository.provideApi(repository)

        // The sendNotification flag travels as isSmsEnabled, and the list is sent as passed, even
        // when empty.
        val body = AddUpdateParticipantsRequestBody(
            participants = participants,
            isSmsEnabled = sendNotification
        )

        return api.addEventParticipant(eventID = eventId, body = body)
    }
}
