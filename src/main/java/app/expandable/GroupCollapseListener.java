/*
 * Records a collapsed group by writing 0 into the adapter's expandedStates slot for that group.
 */
package app.expandable;

import android.widget.ExpandableListView;

public final class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {

    public final ExpandableGroupAdapter adapter;

    public GroupCollapseListener(ExpandableGroupAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onGroupCollapse(int index) {
        // The index must be below the group count the adapter had when it was constructed.
        adapter.expandedStates[index] = 0;
    }
}
