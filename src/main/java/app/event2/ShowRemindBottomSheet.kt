/*
 * Add-event action opening the reminder sheet with the selected reminders.
 */
package app.event2

import app.calendar.event.ReminderOption

data class ShowRemindBottomSheet(
    val selectedReminds: List<ReminderOption>,
) : AddEventAction()
