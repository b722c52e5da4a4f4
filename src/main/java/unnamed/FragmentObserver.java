/*
 * Serves as several observers for ThemeCategoryListFragment in one class: kind, fixed at
 * construction, picks what d does with each value. The cases set the refresh spinner, rebuild the
 * theme grid, show error or text results, show the no-internet message, or update the category
 * filter list.
 */
package unnamed;

import android.text.Editable;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.RtlGridLayoutManager;

import java.util.List;
import java.util.Objects;

public final class FragmentObserver implements sb6 {
    public final int kind;
    public final ThemeCategoryListFragment fragment;

    public FragmentObserver(ThemeCategoryListFragment fragment, int k) {
        this.kind = k;
        this.fragment = fragment;
    }

    @Override
    public final void d(Object value) {
        int kind = this.kind;
        ThemeCategoryListFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                // Unboxing throws NullPointerException if a null is delivered to this kind.
                boolean refreshing = (Boolean) value;
                fragment.binding.swipeRefreshLayout.setRefreshing(refreshing);
                return;
            }
            case 1: {
                List list = (List) value;
                // The search text is cleared before a new theme list is shown.
                Editable editable = fragment.binding.searchBarBinding.searchEditText.getText();
                Objects.requireNonNull(editable);
                editable.clear();
                // A 3-column grid; a new layout manager and adapter are created on every delivery,
                // replacing the old ones.
                RtlGridLayoutManager layoutManager = new RtlGridLayoutManager(fragment.activity, 3, 1, false);
                fragment.binding.themesRecyclerView.setLayoutManager(layoutManager);
                fragment.binding.themesRecyclerView.setHasFixedSize(true);
                fragment.listView = new ThemeListAdapter(fragment.t1());
                // The fragment is both the adapter's host and its item listener, so clicks come
                // back to the fragment.
                fragment.listView.fragmentHost = fragment;
                fragment.listView.itemListener = fragment;
                fragment.listView.setItems(list);
                fragment.binding.themesRecyclerView.setAdapter(fragment.listView);
                fragment.resetScrollPosition();
                return;
            }
            case 2:
                fragment.showError((String) value);
                return;
            case 3:
                fragment.onTextResult((String) value);
                return;
            case 4:
                fragment.showError(fragment.O0().getString(R.string.no_internet));
                return;
            // Handles kind 5 and any other value. A null list keeps the current categories, and
            // the filter row is hidden (8 is View.GONE) when no items remain, otherwise shown (0
            // is View.VISIBLE).
            default: {
                List list = (List) value;
                if (list != null) {
                    fragment.categoryAdapter.updateItems(list);
                }
                if (fragment.categoryAdapter.items.isEmpty()) {
                    fragment.binding.filterRecyclerView.setVisibility(8);
                } else {
                    fragment.binding.filterRecyclerView.setVisibility(0);
                }
                return;
            }
        }
    }

}
