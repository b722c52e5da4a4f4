/*
 * Sends a caller-built attendance-status body for one event and returns the raw Retrofit response,
 * leaving status codes to the caller.
 */
package app.events.sync

import com.prilavel.events.data.dataSource.remote.model.SendParticipateStatusRequestBody
import retrofit2.Response

/**
 * UseCase برای فراخوانی API ارسال وضعیت حضور/عدم حضور (callSendParticipateStatus).
 */
class SendParticipateStatusCall constructor(
    private val repository: EventRepository,
    private val eventId: Long,
    private val statusBody: SendParticipateStatusRequestBody,
) {

    suspend operator fun invoke(): Response<*> {
        val api = EventRepository.provideApi(repository)

        // The body is forwarded exactly as given.
        return api.callSendParticipateStatus(
            eventID = eventId,
            body = statusBody
        )
    }
}
