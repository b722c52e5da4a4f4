package app.events.sync

/**
 * UseCase برای فراخوانی API حذف ایونت توسط یک شرکت‌کننده (کناره گیری).
 */
class DeleteEventByParticipantCall constructor(
    private val repository: EventRepository,
    private val eventId: Long,
) {

    suspend operator fun invoke(): Any? {
        val api = EventRepository.provideApi(repository)

        // A separate endpoint from callDeleteEvent; only eventId is sent.
        return api.callDeleteEventByParticipant(eventID = eventId)
    }
}
