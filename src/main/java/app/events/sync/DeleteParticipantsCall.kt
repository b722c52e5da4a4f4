package app.events.sync

import com.prilavel.events.data.dataSource.remote.model.DeletedParticipantsRequestBody
import retrofit2.Response

/**
 * UseCase برای فراخوانی API حذف شرکت‌کنندگان (deleteEventParticipant).
 */
class DeleteParticipantsCall constructor(
    private val repository: EventRepository,
    private val eventId: Long,
    private val cellphones: List<String>,
    private val sendNotification: Boolean,
) {

    /**
     * Sends the given participants' cellphones and notification flag for removal from eventId,
     * returning the raw response.
     */
    suspend operator fun invoke(): Response<*> {
        val api = EventRepository.provideApi(repository)

        val body = DeletedParticipantsRequestBody(
            cellphones = cellphones,
            isSmsEnabled = sendNotification
        )

        return api.deleteEventParticipant(eventID = eventId, body = body)
    }
}
