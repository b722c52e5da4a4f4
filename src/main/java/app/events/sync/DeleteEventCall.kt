/*
 * Asks the server to delete the event with the given id and returns the API result untyped.
 */
package app.events.sync

/**
 * UseCase برای فراخوانی API حذف ایونت.
 */
class DeleteEventCall constructor(
    private val repository: EventRepository,
    private val eventId: Long,
) {

    suspend operator fun invoke(): Any? {
        val api = EventRepository.provideApi(repository)

        return api.callDeleteEvent(eventID = eventId)
    }
}
