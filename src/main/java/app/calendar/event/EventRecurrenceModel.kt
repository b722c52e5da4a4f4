/*
 * Describes one occurrence of an event: the same details as EventModel, but with a date and a time
 * of day in place of start and end instants, and a shareLink that is never null.
 */
package app.calendar.event

import app.date.StructMonth
import app.date.TimeOfDay
import app.event.DecisionStatus

data class EventRecurrenceModel(
    val id: Long,
    val title: String,
    val startDate: StructMonth,
    val startTime: TimeOfDay,
    val duration: DurationOption,
    val selectedReminds: List<ReminderOption>,
    val color: ThemeColorOption,
    val participants: List<ParticipantModel>,
    val participationStatus: DecisionStatus,
    val participationMessage: String?,
    val recurrence: Recurrence,
    val description: String?,
    val link: String?,
    val location: String?,
    val isSmsEnabled: Boolean,
    val shareLink: String,
    val isHost: Boolean
)
