/*
 * Text watcher that acts only after each edit. It hides the not-found view and passes the text to
 * the view model's search. When the text is empty it also shows the empty-state view and hides the
 * results. For non-empty text those two views are left as they are.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public class SearchTextWatcher6 implements TextWatcher {
    public final CalendarRepository fragment;

    public SearchTextWatcher6(CalendarRepository CalendarRepository2) {
        this.fragment = CalendarRepository2;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        CalendarRepository CalendarRepository2 = this.fragment;
        // 8 is View.GONE and 0 is View.VISIBLE. The not-found view is hidden before each search,
        // whatever the text.
        CalendarRepository2.binding.notFoundView.setVisibility(8);
        CalendarRepository2.viewModel.search(editable.toString());
        if (TextUtils.isEmpty(editable.toString())) {
            CalendarRepository2.binding.emptyStateView.setVisibility(0);
            CalendarRepository2.binding.resultsBinding.root.setVisibility(8);
        }
    }
}
