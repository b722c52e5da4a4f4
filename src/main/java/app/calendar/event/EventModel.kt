/*
 * Holds one event with absolute start and end instants, its repeat rule, reminders, participants
 * and sharing details. toRecurrenceModel projects the event onto one chosen occurrence time and
 * yields the per-occurrence EventRecurrenceModel that EventReminder pairs with a remind time.
 */
package app.calendar.event

import app.date.Epoch
import app.event.DecisionStatus

data class EventModel(
    val id: Long,
    val title: String,
    val start: Epoch,
    val end: Epoch,
    val recurrence: Recurrence,
    val duration: DurationOption,
    val selectedReminds: List<ReminderOption>,
    val color: ThemeColorOption,
    val participants: List<ParticipantModel>,
    val participationStatus: DecisionStatus,
    val participationMessage: String?,
    val description: String?,
    val link: String?,
    val location: String?,
    val isSmsEnabled: Boolean,
    val shareLink: String?,
    val isHost: Boolean
) {
    /**
     * Splits time into a calendar date and a time of day, so the event's own start and end are not
     * carried over; a null shareLink becomes an empty string.
     */
    fun toRecurrenceModel(time: Epoch): EventRecurrenceModel {
        return EventRecurrenceModel(
            id = id,
            title = title,
            startDate = time.toStructMonth(),
            startTime = time.toStructTime(),
            duration = duration,
            selectedReminds = selectedReminds,
            color = color,
            participants = participants,
            participationStatus = participationStatus,
            participationMessage = participationMessage,
            recurrence = recurrence,
            description = description,
            link = link,
            location = location,
            isSmsEnabled = isSmsEnabled,
            shareLink = shareLink.orEmpty(),
            isHost = isHost
        )
    }
}
