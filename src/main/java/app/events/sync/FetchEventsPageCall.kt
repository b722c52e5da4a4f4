package app.events.sync

/**
 * UseCase برای فراخوانی API دریافت ایونت‌ها (getEvents).
 */
class FetchEventsPageCall constructor(
    private val repository: EventRepository,
    private val key: String?,
) {

    suspend operator fun invoke(): Any? {
        val api = EventRepository.provideApi(repository)

        // Page size is fixed at 50; key is forwarded even when null.
        return api.getEvents(key = key, pageSize = 50)
    }
}
