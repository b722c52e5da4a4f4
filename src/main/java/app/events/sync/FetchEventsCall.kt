package app.events.sync

/**
 * UseCase برای فراخوانی API دریافت ایونت (getEvents).
 */
class FetchEventsCall constructor(
    private val repository: EventRepository,
    private val eventId: Long,
) {

    suspend operator fun invoke(): Any? {
        val api = EventRepository.provideApi(repository)

        // Same getEvents endpoint as the paged fetch, selected by eventID instead of key.
        return api.getEvents(eventID = eventId)
    }
}
