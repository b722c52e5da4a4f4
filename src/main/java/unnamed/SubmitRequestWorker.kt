/*
 * Maps an event model onto a request body and sends it as an update for the event's id through the
 * repository's DAO. It returns whatever the DAO call returns.
 */
package unnamed

class SubmitRequestWorker(
    private val repository: ReminderEventRepository,
    private val request: EventModel
) {
    suspend fun submit(): Any? {
        val dao = repository.resolveDao()
        val event = request
        // A null description, link or location becomes an empty string, and reminders are sent as
        // their keys.
        val entity = EventRequestBody(
            title = event.title,
            startTime = event.start.millis,
            durationMode = event.duration.label,
            reminders = event.selectedReminds.map { it.key },
            description = event.description ?: "",
            colorKey = event.color.key,
            recurrence = event.recurrence.toRule(),
            link = event.link ?: "",
            location = event.location ?: "",
            smsEnabled = event.isSmsEnabled
        )
        return dao.updateEvent(event.id, entity)
    }
}
