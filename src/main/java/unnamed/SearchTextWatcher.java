/*
 * Filters the theme list as the user types. On each text change it resets the scroll position,
 * keeps the view model's themes whose name contains the typed text, ignoring case, and pushes the
 * result into the adapter. Nothing happens while the fragment's listView is null.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.List;

public class SearchTextWatcher implements TextWatcher {
    public final ThemeCategoryListFragment owner;

    public SearchTextWatcher(ThemeCategoryListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        ThemeCategoryListFragment fragment = this.owner;
        ThemeListAdapter adapter;
        if (fragment.listView != null) {
            fragment.resetScrollPosition();

            adapter = fragment.listView;
            ThemeViewModel viewModel = fragment.viewModel;

            String suggestion = sequence.toString();
            viewModel.getClass();
            ArrayList filteredList = new ArrayList();
            List themes = viewModel.themes;

            // A null themes list leaves filteredList empty, so the adapter receives an empty list.
            if (themes != null) {
                for (AppItem theme : (List<AppItem>) themes) {
                    // Both sides are lower-cased with the default locale before matching. For
                    // example, typing nig matches a theme named Night.
                    if (theme.getName().toLowerCase().contains(suggestion.toLowerCase())) {
                        filteredList.add(theme);
                    }
                }
            }

            adapter.setItems((List) filteredList);
            fragment.listView.f();
        }
    }
}
