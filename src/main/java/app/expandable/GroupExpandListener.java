/*
 * Records an expanded group by writing 1 into the adapter's expandedStates slot for that group.
 */
package app.expandable;

import android.widget.ExpandableListView;

public final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {

    public final ExpandableGroupAdapter adapter;

    public GroupExpandListener(ExpandableGroupAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onGroupExpand(int index) {
        // The index must be below the group count the adapter had when it was constructed.
        adapter.expandedStates[index] = 1;
    }
}
