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
        val request = AddEventRequest(
            eventTitle = eventData.title,
            eventStart = eventData.start.timestamp,
            eventDuration = eventData.duration.value,
            selectedReminds = eventData.selectedReminds.map { it.key },
            description = eventData.description.orEmpty(),
            eventColor = eventData.color.value,
            recurrence = eventData.recurrence.toRuleString(),
            eventParticipants = eventData.participants.map {
                // A participant without phone or name is still sent, with empty strings there.
                AddEventParticipantRequest(
                    phone = it.phoneNumber.orEmpty(),
                    isHost = it.isHost,
                    displayName = it.name.orEmpty()
                )
            },
            link = eventData.link.orEmpty(),
            location = eventData.location.orEmpty(),
            allowSms = eventData.isSmsEnabled
        )

        return api.addEvent(request)
    }
}
