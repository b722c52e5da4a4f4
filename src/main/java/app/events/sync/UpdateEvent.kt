package app.events.sync

import app.calendar.event.EventModel
import app.network3.ApiResult
import com.prilavel.events.data.dataSource.remote.model.EditEventRequest

suspend fun EventRepository.updateEvent(event: EventModel): ApiResult<*> {
    // Null description, link and location go to the server as empty strings; reminds and color are
    // sent as keys and ids.
    val request = EditEventRequest(
        title = event.title,
        startMonth = event.start.month,
        duration = event.duration.label,
        reminds = event.selectedReminds.map { it.key },
        description = event.description ?: "",
        color = event.color.id,
        recurrence = event.recurrence.serialize(),
        linkUrl = event.link ?: "",
        place = event.location ?: "",
        isSmsEnabled = event.isSmsEnabled
    )
    return api.updateEvent(eventId = event.eventId, request = request)
}
