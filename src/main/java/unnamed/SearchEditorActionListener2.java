/*
 * Handles the keyboard action on the event and note search field. Text of three or more characters
 * starts a background load on the fragment's view model, but only for the search action. Shorter
 * text shows a toast whatever the action. True is returned only when a load is launched.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.ViewModelKt;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavel.badesaba.R;

public final class SearchEditorActionListener2 implements TextView.OnEditorActionListener {
    public final EventNoteFragment fragment;

    public SearchEditorActionListener2(EventNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        EventNoteFragment.Companion companion = EventNoteFragment.companion;
        String query = v.getText().toString();
        EventNoteFragment fragment = this.fragment;
        // Under 3 characters the else branch shows the toast and then falls through to return
        // false. For example, "ab" shows the toast even when the action is not search.
        if (query.length() >= 3) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                EventNoteViewModel viewModel = fragment.getViewModel();
                String query2 = v.getText().toString();
                TaskScope scope = ViewModelKt.getViewModelScope(viewModel);
                CoroutineDispatcher io = Dispatchers.getIO();
                // The load runs on the IO dispatcher inside the view model's scope, and
                // EventsNotesLoader receives the view model and the current field text.
                CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, null, new EventsNotesLoader(viewModel, query2, null), 2);
                return true;
            }
        } else {
            Toast.makeText(fragment.requireContext(), fragment.getString(R.string.min_search_toast), Toast.LENGTH_LONG).show();
        }
        return false;
    }
}
