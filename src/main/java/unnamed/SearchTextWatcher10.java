/*
 * Watches the search box on the event and note screen. Searching starts only from three
 * characters. Each qualifying edit launches an EventsNotesLoader on a background context in the
 * view model's scope. The first such edit swaps the main lists for the search list and hides the
 * floating button. Emptying the box hands control back to the fragment's resetSearchState.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class SearchTextWatcher10 implements TextWatcher {

    public final EventNoteFragment owner;

    public SearchTextWatcher10(EventNoteFragment eventNoteFragment) {
        this.owner = eventNoteFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        editable.getClass();
        // Example: typing "a", then "ab", then "abc" loads nothing until "abc"; that edit and each
        // later one of three or more characters starts a new load.
        if (editable.toString().length() >= 3) {
            EventNoteFragment.Companion companion = EventNoteFragment.companion;
            EventNoteViewModel viewModel = owner.getViewModel();
            FragmentEventNoteBinding fragmentEventNoteBinding = owner.binding;
            fragmentEventNoteBinding.getClass();
            // The query is read from the binding's search field, not from editable.
            String valueOf = String.valueOf(fragmentEventNoteBinding.includeSearch.searchEditText.getText());
            CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
            CoroutineLauncher.launch(ViewModelScopes.of(viewModel), BackgroundContext.instance, null, new EventsNotesLoader(viewModel, valueOf, null), 2);

            FragmentEventNoteBinding fragmentEventNoteBinding2 = owner.binding;
            fragmentEventNoteBinding2.getClass();
            FloatingButtonBinding floatingButton = fragmentEventNoteBinding2.includeFloatingButton;
            // The fab acts as a flag for search mode: once it is hidden, later edits reload
            // results without changing visibility again.
            if (floatingButton.fab.isShown()) {
                FragmentEventNoteBinding fragmentEventNoteBinding3 = owner.binding;
                fragmentEventNoteBinding3.getClass();
                View recyclerView = fragmentEventNoteBinding3.eventNoteGridLayout;
                recyclerView.getClass();
                // 8 is View.GONE: the grid and the scroll view are removed from layout, and the
                // search list is then made VISIBLE (0).
                recyclerView.setVisibility(8);
                FragmentEventNoteBinding fragmentEventNoteBinding4 = owner.binding;
                fragmentEventNoteBinding4.getClass();
                View nestedScrollView = fragmentEventNoteBinding4.nestedScrollView;
                nestedScrollView.getClass();
                nestedScrollView.setVisibility(8);
                FragmentEventNoteBinding fragmentEventNoteBinding5 = owner.binding;
                fragmentEventNoteBinding5.getClass();
                View recyclerView2 = fragmentEventNoteBinding5.searchRecyclerView;
                recyclerView2.getClass();
                recyclerView2.setVisibility(0);
                floatingButton.fab.hide(null, true);
            }
        } else {
            FragmentEventNoteBinding fragmentEventNoteBinding6 = owner.binding;
            fragmentEventNoteBinding6.getClass();
            // One or two characters leave the screen unchanged; only a fully empty field resets
            // the search state.
            if (fragmentEventNoteBinding6.includeSearch.searchEditText.length() == 0) {
                owner.resetSearchState();
            }
        }
        // This runs apart from the branch above, so the clear icon shows for any non-empty text;
        // nothing here hides it again.
        if (editable.toString().length() > 0) {
            FragmentEventNoteBinding fragmentEventNoteBinding7 = owner.binding;
            fragmentEventNoteBinding7.getClass();
            View clearIcon = fragmentEventNoteBinding7.includeSearch.clearIcon;
            clearIcon.getClass();
            clearIcon.setVisibility(0);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        charSequence.getClass();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        charSequence.getClass();
    }
}
