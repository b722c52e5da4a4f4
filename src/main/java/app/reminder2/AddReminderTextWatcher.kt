/*
 * Watches one text field of the add-reminder form, chosen by kind, and reacts only after each
 * edit. Kinds 0 to 2 toggle that field's start icon and pass the text to the view model as
 * description, link or location. Kind 3 only toggles the occasion icon. Any other kind sets or
 * clears the title icon, clears the title error when text is present, and updates the title.
 */
package app.reminder2

import android.text.Editable
import android.text.TextWatcher
import com.prilavel.badesaba.R
import com.prilavel.reminderNote.ui.addReminder.AddReminderFragment

class AddReminderTextWatcher(private val fragment: AddReminderFragment, private val kind: Int) :
    TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        //not needed
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        //not needed
    }

    /**
     * Each branch works from the whole current text, so a paste or a deletion is handled the same
     * as typing; the start icon shows only while the text is non-empty.
     */
    override fun afterTextChanged(editable: Editable) = when (kind) {
        0 -> {
            with(fragment) {
                binding.edtLayoutDescription.setStartIconVisible(editable.toString().isNotEmpty())
                viewModel.updateDescription(editable.toString())
            }
        }

        1 -> {
            with(fragment) {
                binding.edtLayoutLink.setStartIconVisible(editable.toString().isNotEmpty())
                viewModel.updateLink(editable.toString())
            }
        }

        2 -> {
            with(fragment) {
                binding.edtLayoutLocation.setStartIconVisible(editable.toString().isNotEmpty())
                viewModel.updateLocation(editable.toString())
            }
        }

        3 -> {
            fragment.binding.edtLayoutOccasion.setStartIconVisible(editable.toString().isNotEmpty())
        }

        else -> {
            if (editable.toString().isNotEmpty()) {
                with(fragment) {
                    binding.edtLayoutTitle.setStartIconDrawable(R.drawable.ic_remind_title)
                    binding.edtLayoutTitle.error = null
                }
            } else {
                fragment.binding.edtLayoutTitle.setStartIconDrawable(null)
            }
            // The title reaches the view model even when it is empty.
            fragment.viewModel.updateTitle(editable.toString())
        }
    }
}
