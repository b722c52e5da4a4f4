/*
 * Receives a chosen recurrence rule and passes it unchanged to the add-reminder fragment's view
 * model as recurrence state.
 */
package app.reminder2

import app.calendar.event.Recurrence
import app.reminder.listeners.RecurrenceResultCallback
import com.prilavel.reminderNote.ui.addReminder.AddReminderFragment

class RecurrenceRuleListener(private val fragment: AddReminderFragment) :
    RecurrenceResultCallback {

    override fun onResult(recurrenceRule: Recurrence) {
        fragment.viewModel.updateRecurrenceState(recurrenceRule)
    }
}
