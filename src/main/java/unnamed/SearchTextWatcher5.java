/*
 * Text watcher for CalendarListFragment's search box that switches between the calendar and search
 * mode. Only afterTextChanged does any work; the other two callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

public class SearchTextWatcher5 implements TextWatcher {
    public final CalendarListFragment searchFragment;

    public SearchTextWatcher5(CalendarListFragment fragment) {
        this.searchFragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Empty text restores the calendar and hides the result list, the no-result text and the
        // common item. It marks the presenter's search inactive without running a search.
        if (TextUtils.isEmpty(editable.toString())) {

            this.searchFragment.binding.calendarView.setVisibility(View.VISIBLE);
            this.searchFragment.binding.recWidgetShowCalendar.setVisibility(View.GONE);
            this.searchFragment.binding.noSearchTv.setVisibility(View.GONE);
            this.searchFragment.binding.layoutCommonItem.rootView.setVisibility(View.GONE);

            this.searchFragment.presenter.searchActive = false;
            return;
        }
        // Non-empty text runs a search on every edit and hides the calendar; this branch neither
        // shows the results list nor sets searchActive.
        this.searchFragment.presenter.search(editable.toString());
        this.searchFragment.binding.calendarView.setVisibility(View.GONE);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
