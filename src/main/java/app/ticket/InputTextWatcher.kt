/*
 * Reacts to edits in one of two inputs, chosen by kind, which also fixes what host and extra must
 * be. Kind 0 needs a NewTicketActivity and its binding; any other kind needs an
 * EventSearchFragment and a shared Ref holding the current search Job. A mismatch fails the cast
 * at the first event. Only afterTextChanged acts for kind 0, and only onTextChanged acts for the
 * others.
 */
package app.ticket

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.prilavel.badesaba.R
import com.prilavel.events.presentation.ui.search.EventSearchFragment
import com.prilavel.events.presentation.ui.search.EventSearchQueryContinuation
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity
import com.prilavel.badesaba.databinding.ActivityNewTicketBinding
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Text watcher shared by the new-ticket message field ([kind] == 0) and the
 * event search box (any other [kind]).
 */
class InputTextWatcher(
    private val kind: Int,
    private val host: Any,
    private val extra: Any
) : TextWatcher {

    private fun onEditableChanged(editable: Editable?) {}

    private fun onCharsBefore(s: CharSequence?, start: Int, count: Int, after: Int) {}

    private fun onCharsChanging(s: CharSequence?, start: Int, before: Int, count: Int) {}

    private fun onCharsAfter(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (kind == 0) {
            val activity = host as NewTicketActivity
            val binding = extra as ActivityNewTicketBinding
            activity.viewModel.updateUserMessage(binding.etMessage.text.toString())
            // The error is cleared on every edit, so it disappears once the text is back within
            // the limit.
            binding.tilMessage.error = ""
            val msgLength = binding.etMessage.text?.length!!
            // Only lengths above the limit warn: with a limit of 500, 500 characters pass and 501
            // set the error.
            if (msgLength > activity.viewModel.maxAllowedCharacter) {
                binding.tilMessage.error = activity.getString(R.string.message_reached_max_character)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (kind != 0) {
            val query = s?.toString() ?: ""
            val fragment = host as EventSearchFragment
            val fitClearSearch = fragment.binding.includeMainSearchBox.fitClearSearch
            fitClearSearch.visibility = if (query.length > 0) View.VISIBLE else View.GONE
            // Cancel the previous search before starting a new one
            @Suppress("UNCHECKED_CAST")
            val searchJob = extra as Ref.ObjectRef<Job?>
            searchJob.element?.cancel(null)
            // Storing the new Job in the shared Ref lets the next keystroke cancel it;
            // lifecycleScope also cancels it when the fragment's lifecycle is destroyed.
            searchJob.element = fragment.lifecycleScope.launch(
                block = EventSearchQueryContinuation(fragment, s, null)
            )
        }
    }
}
