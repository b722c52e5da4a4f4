/*
 * Handles the keyboard's search action for SearchBar's input. It hides the soft keyboard and
 * passes the trimmed text to the bar's listener, the same as the bar's search icon does. The
 * search panel stays open.
 */
package app.location;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    /**
     * The bar whose context, input field and listener are read on every action, so changes made to
     * the bar later are picked up.
     */
    public final SearchBar bar;

    public SearchEditorActionListener(SearchBar searchBar) {
        this.bar = searchBar;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // Returning false lets the view process any other action itself.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) {
            return false;
        }
        // From here the action is treated as a search, whatever the KeyEvent is, including a null
        // one.
        SearchBar searchBar = this.bar;
        android.content.Context context = searchBar.context;
        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) context.getSystemService("input_method");
        if (imm != null) {
            imm.hideSoftInputFromWindow(searchBar.searchInput.getWindowToken(), 0);
        }
        // The listener is read at event time, so one assigned after the bar was built is still
        // used, and a missing one is skipped.
        SearchClickListener listener = searchBar.listener;
        if (listener != null) {
            listener.onSearchClick(searchBar.searchInput.getText().toString().trim());
        }
        // Returning true marks the search action as handled, so the view takes no default action
        // for it.
        return true;
    }
}
