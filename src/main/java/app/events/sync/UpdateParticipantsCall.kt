/*
 * Forwards a caller-built batch edit of an event's participants to the server and returns the API
 * result untyped as Any?.
 */
package app.events.sync

import com.prilavel.events.data.dataSource.remote.model.EventParticipantsRequestBodyDto

/**
 * UseCase برای فراخوانی API بروزرسانی گروهی اطلاعات شرکت‌کنندگان (updateEditEventParticipants).
 */
class UpdateParticipantsCall constructor(
    private val repository: EventRepository,
    private val eventId: Long,
    private val participantsBody: EventParticipantsRequestBodyDto,
) {

    suspend operator fun invoke(): Any? {
        val api = EventRepository.provideApi(repository)

        // Nothing is checked or changed here; only the event id is added.
        return api.updateEditEventParticipants(
            eventID = eventId,
            body = participantsBody
        )
    }
}
