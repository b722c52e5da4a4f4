/*
 * Sends a participant's own reminder choices for one event to the server and returns the API
 * result untyped.
 */
package app.events.sync

import app.calendar.event.ReminderOption
import com.prilavel.events.data.dataSource.remote.model.UpdateRemindersRequestBody

/**
 * UseCase برای فراخوانی API تغییر یادآورهای فردی (callUpdateParticipantReminders).
 */
class UpdateRemindersCall constructor(
    private val repository: EventRepository,
    private val eventId: Long,
    private val reminders: List<ReminderOption>,
) {

    suspend operator fun invoke(): Any? {
        val api = EventRepository.provideApi(repository)

        // Reminders go as their keys in list order, as AddEventCall sends them, and an empty list
        // still goes out as an empty status.
        val body = UpdateRemindersRequestBody(status = reminders.map { it.key })

        return api.callUpdateParticipantReminders(
            eventID = eventId,
            body = body
        )
    }
}
