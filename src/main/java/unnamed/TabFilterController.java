/*
 * Wires the tab_filter_rv RecyclerView to a TabFilterAdapter in a horizontal, reversed layout, and
 * lets callers return the selection to the first tab.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.List;

public class TabFilterController {
    public final RecyclerView recyclerView;
    public final TabFilterAdapter adapter;

    public TabFilterController(Context context, View view, List<TabFilterItem> data, TabFilterListener listener) {
        recyclerView = view.findViewById(R.id.tab_filter_rv);
        adapter = new TabFilterAdapter(context, data, listener);
        recyclerView.setAdapter(adapter);
        // reverseLayout is true, so items are laid out from the end side, with item 0 at the right
        // edge in a left-to-right layout.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, true));
    }

    public final void resetSelection() {
        TabFilterAdapter tabAdapter = adapter;
        List filterItems = tabAdapter.items;
        // When previousIndex is already 0, no item changes and the listener is not called;
        // otherwise item 0 is selected, the old item is cleared, and the listener hears tab 0.
        if (tabAdapter.previousIndex != 0) {
            ((TabFilterItem) filterItems.get(0)).selected = true;
            ((TabFilterItem) filterItems.get(tabAdapter.previousIndex)).selected = false;
            tabAdapter.selectedIndex = tabAdapter.previousIndex;
            tabAdapter.previousIndex = 0;
            tabAdapter.listener.onTabSelected(0);
            tabAdapter.f();
        }
        // Runs whether or not the selection changed.
        recyclerView.g0(0);
    }
}
