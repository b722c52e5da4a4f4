package app.calendar.month

import app.calendar.event.EventModel

class SaveParticipantsCoroutine(private val owner: FilterUnsyncedUseCase, private val event: EventModel) {

    /**
     * Only the keys of selectedReminds are sent as the event's reminders.
     */
    suspend operator fun invoke() = owner.repository.updateReminders(
        eventId = event.eventId,
        reminders = event.selectedReminds.map { it.key }
    ).runWithContext()
}
