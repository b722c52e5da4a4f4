package app.events.sync

import app.calendar.event.EventModel
import com.prilavel.events.data.dataSource.remote.model.AddEventParticipantRequest
import com.prilavel.events.data.dataSource.remote.model.AddEventRequest

/**
 * UseCase برای فراخوانی API ساخت ایونت (addEvent).
 */
class AddEventCall constructor(
    private val repository: EventRepository,
    private val eventData: EventModel,
) {

    /**
     * Builds the add-event request from eventData and returns the raw API response, typed Any?.
     */
    suspend operator fun invoke(): Any? {
        val api = EventRepository.provideApi(repository)

        // Nullable text fields go out as empty strings, never null; reminders are sent as their
        // keys.
        // The duration goes as its key and the colour as its id (the stored event reads them back
        // so in toModel), the recurrence as its rule text.
        val request = AddEventRequest(
            title = eventData.title,
            startTime = eventData.start.millis,
            duration = eventData.duration.key,
            remind = eventData.selectedReminds.map { it.key },
            description = eventData.description.orEmpty(),
            color = eventData.color.id,
            repeatRule = eventData.recurrence.rRule,
            participants = eventData.participants.map {
                // A participant without phone or name is still sent, with empty strings there.
                AddEventParticipantRequest(
                    cellphone = it.phoneNumber.orEmpty(),
                    isHost = it.isHost,
                    name = it.name.orEmpty()
                )
            },
            link = eventData.link.orEmpty(),
            location = eventData.location.orEmpty(),
            isSmsEnabled = eventData.isSmsEnabled
        )

        return api.addEvent(request)
    }
}
