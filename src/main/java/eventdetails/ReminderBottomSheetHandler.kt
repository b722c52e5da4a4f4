package eventdetails

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.calendar.event.ReminderOption

/**
 * The event detail screen's reminder sheet: the context and fragment manager it is shown with,
 * and where the chosen reminders go.
 */
class ReminderBottomSheetHandler(
    val context: Context,
    val fragmentManager: FragmentManager,
    private val onRemindersSelected: (List<ReminderOption>) -> Unit
) {

    /**
     * The sheet checks one box per option, in the options' order: the checked options are the
     * event's reminders.
     */
    fun onReminderSelected(options: List<ReminderOption>, checked: BooleanArray) {
        onRemindersSelected(options.filterIndexed { index, _ -> checked.getOrElse(index) { false } })
    }
}
