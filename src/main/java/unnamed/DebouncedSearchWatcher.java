/*
 * Debounces search input for a CharityListFragment. Every edit first cancels the pending search
 * runnable. afterTextChanged then either reschedules the search 500 ms later, reloads the full
 * list, or does nothing. It reads and writes the fragment's filterType and ignoreSearchChange
 * fields, so those fields are state shared between the fragment and this watcher.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.Objects;

public class DebouncedSearchWatcher
        implements TextWatcher {
    public final CharityListFragment owner;

    public DebouncedSearchWatcher(CharityListFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        CharityListFragment fragment = this.owner;
        if (!fragment.filterType.equals(fragment.binding.searchBar.editText.getEditableText().toString())) {
            // Because ignoreSearchChange is set to true at the end of this method, any change seen
            // while it is false is only recorded, not searched.
            if (fragment.ignoreSearchChange) {
                Editable text = fragment.binding.searchBar.editText.getText();
                Objects.requireNonNull(text);
                // One or two characters trigger nothing. Typing "abc" quickly cancels the pending
                // runs after "a" and "ab", leaving a single run 500 ms after "c".
                if (text.toString().length() >= 3) {
                    fragment.binding.searchBar.editText.postDelayed(fragment.searchRunnable, 500L);
                } else if (fragment.binding.searchBar.editText.getText().length() == 0) {
                    CharityListViewModel viewModel2 = fragment.viewModel;
                    viewModel2.pageIndex = 0;
                    viewModel2.searchText = "";
                    viewModel2.loadCharities();
                }
            }
        }
        fragment.ignoreSearchChange = true;
        fragment.filterType = editable.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        CharityListFragment fragment = this.owner;
        // Runs before afterTextChanged on every edit, so a pending search never fires for text
        // that has since changed.
        fragment.binding.searchBar.editText.removeCallbacks(fragment.searchRunnable);
    }
}
