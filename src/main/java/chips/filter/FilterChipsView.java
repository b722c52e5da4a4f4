/*
 * Shows a horizontal strip of filter chips. The constructor finds the RecyclerView in rootView,
 * builds a FilterAdapter wired to the listener, and sets up the list. selectItem then marks a chip
 * as selected and scrolls to it.
 */
package chips.filter;

import com.prilavel.badesaba.R;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.base.ui.customwidget.chipsfilter.adapter.FilterAdapter;

public class FilterChipsView {
    public final Context context;
    public final RecyclerView recyclerView;
    public FilterAdapter adapter;
    public final FilterClickListener listener;

    public FilterChipsView(Context context, View rootView, FilterClickListener listener) {
        // rootView must contain chips_filter_rv. Otherwise recyclerView is null and
        // setupRecyclerView throws.
        this.recyclerView = rootView.findViewById(R.id.chips_filter_rv);
        this.context = context;
        this.listener = listener;
        this.adapter = new FilterAdapter(context, listener);
        setupRecyclerView();
    }

    public void setupRecyclerView() {
        recyclerView.setAdapter(adapter);
        // With reverseLayout set to true, item 0 sits at the end edge, so in a left-to-right
        // layout the strip fills from the right.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true));
        // With no item animator, selection changes rebind without animation.
        recyclerView.setItemAnimator(null);
        recyclerView.setNestedScrollingEnabled(false);
    }


    public void selectItem(int position) {
        // The call is skipped while the filter list is empty. position is not range-checked here.
        if (!adapter.getFilterList().isEmpty()) {
            adapter.setSelectedItem(position);
            recyclerView.scrollToPosition(position);
        }
    }
}
