package app.events.sync

import app.calendar.event.EventModel
import retrofit2.Response
import com.prilavel.events.data.dataSource.remote.model.EditEventRequest

suspend fun EventRepository.updateEvent(event: EventModel): Response<Unit> {
    // Null description, link and location go to the server as empty strings; the duration and
    // reminds are sent as keys, the color as its id, the recurrence as its rule text.
    val request = EditEventRequest(
        title = event.title,
        startTime = event.start.millis,
        duration = event.duration.key,
        remind = event.selectedReminds.map { it.key },
        description = event.description ?: "",
        color = event.color.id,
        repeatRule = event.recurrence.rRule,
        link = event.link ?: "",
        location = event.location ?: "",
        isSmsEnabled = event.isSmsEnabled
    )
    return api.updateEvent(eventId = event.id, request = request)
}
