/*
 * Creates AddReminderFragment instances with their arguments already set. The arguments hold
 * either an existing reminder id with an optional parent type, or a parcelable pre-filled model.
 */
package app.reminder2

import android.os.Bundle
import com.prilavel.reminderNote.data.model.reminder.RemindPreFilledModel
import com.prilavel.reminderNote.ui.addReminder.AddReminderFragment

object AddReminderFragmentFactory {

    fun newInstanceWithId(id: Long, parentType: String?) = AddReminderFragment().apply {
        arguments = Bundle().apply {
            putLong("remind_id", id)
            // A null parentType is stored as a null string under "type".
            putString("type", parentType)
        }
    }

    fun newInstanceWithPreFilledData(preFilledModel: RemindPreFilledModel) =
        AddReminderFragment().apply {
            arguments = Bundle().apply {
                putParcelable("remind_pre_filled_data", preFilledModel)
            }
        }
}
