package app.event

import app.calendar.event.DurationOption
import app.calendar.event.ParticipantModel
import app.calendar.event.Recurrence
import app.calendar.event.ReminderOption
import app.calendar.event.ThemeColorOption
import app.date.StructMonth
import app.date.TimeOfDay

/**
 * The link, description, location, attendanceMessage and shareLink fields are optional.
 */
data class EventRecurrenceDetail(
    val id: Long,
    val isHost: Boolean,
    val title: String,
    val startDate: StructMonth,
    val startTime: TimeOfDay,
    val duration: DurationOption,
    val selectedReminds: List<ReminderOption>,
    val color: ThemeColorOption,
    val attendance: DecisionStatus,
    val attendanceMessage: String?,
    val link: String?,
    val description: String?,
    val location: String?,
    val recurrence: Recurrence,
    val participants: List<ParticipantModel>,
    val shareLink: String?
)
