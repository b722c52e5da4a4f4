/*
 * Reacts to edits in the search bar. It shows the clear button only while the text is non-empty.
 * Empty text sends a Clear event. Other text opens action mode and sends a Query event with the
 * trimmed text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public final class InputTextWatcher2 implements TextWatcher {
    public final SearchFragment owner;

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        String str;
        // A null editable, or a null string from it, is treated as empty text.
        if (editable == null || (str = editable.toString()) == null) {
            str = "";
        }

        SearchFragmentBinding searchFragmentBinding = owner.binding;
        searchFragmentBinding.getClass();
        View view = searchFragmentBinding.searchBar.clearButton;
        view.getClass();

        // Visibility uses the untrimmed length. Example: "  " shows the clear button and sends a
        // Query with "" rather than a Clear event.
        view.setVisibility(str.length() > 0 ? View.VISIBLE : View.GONE);

        if (str.length() == 0) {
            owner.getViewModel().handleEvent(SearchAction.Clear.INSTANCE);
            return;
        }

        // Action mode is shown before the query is sent to the view model.
        owner.showActionMode();
        SearchViewModel viewModel = owner.getViewModel();
        String trimmedStr = StringUtils2.trim(str).toString();
        viewModel.handleEvent(new SearchAction.Query(trimmedStr, true));
    }

    public InputTextWatcher2(SearchFragment owner) {
        this.owner = owner;
    }
}
