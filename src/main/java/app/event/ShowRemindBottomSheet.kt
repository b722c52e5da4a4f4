package app.event

import app.calendar.event.ReminderOption

/**
 * The event detail's reminders, as EventRecurrenceDetail holds them.
 */
data class ShowRemindBottomSheet(val selectedReminds: List<ReminderOption>) : StatusBase()
