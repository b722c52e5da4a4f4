/*
 * Builds a recurrence bottom sheet from the recurrence's withEnd result, called with its own end,
 * using the current time as the epoch when none is given.
 */
package app.reminder.listeners

import app.calendar.event.Recurrence
import app.date.Epoch
import com.prilavel.reminderNote.ui.addReminder.dialog.RecurrenceBottomSheet
import java.util.Calendar

object RecurrenceBottomSheetFactory {
    fun create(
        listener: RecurrenceResultCallback,
        recurrence: Recurrence,
        epoch: Epoch?,
        text: String?,
    ): RecurrenceBottomSheet = RecurrenceBottomSheet(listener, recurrence.withEnd(recurrence.end), epoch ?: Epoch(Calendar.getInstance().timeInMillis), text)
}
