/*
 * Handles a delivered result according to the type fixed at construction. Type 0 attaches the
 * delivered fragment to the host. Every other type treats the result as the tool list and shows it
 * in the rv_tools list as a grid.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.RtlGridLayoutManager;

import java.util.List;

public final class ToolsListConsumer implements ResultCallback9 {
    public final int type;
    public final WelsaTixFragment fragment;

    public ToolsListConsumer(WelsaTixFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void deliver(Object obj) {
        int i = this.type;
        WelsaTixFragment fragment = this.fragment;
        switch (i) {
            // The result must be a Fragment or the cast throws.
            case 0 -> fragment.attachFragment((Fragment) obj);
            default -> {
                // For non-zero types the result must be a List, or this cast throws.
                List tools = (List) obj;
                RecyclerView list = (RecyclerView) fragment.getRootView().findViewById(R.id.rv_tools);
                ToolsAdapter adapter = new ToolsAdapter(fragment.context, tools, fragment);
                // A span count of 2 lays the tools out in two columns.
                list.setLayoutManager(new RtlGridLayoutManager(fragment.context, 2));
                list.setAdapter(adapter);
            }
        }
    }
}
