/*
 * Handles group taps by returning false, which leaves the ExpandableListView to expand or collapse
 * the group itself.
 */
package app.expandable;

import android.view.View;
import android.widget.ExpandableListView;

public final class GroupClickListener implements ExpandableListView.OnGroupClickListener {

    @Override
    public boolean onGroupClick(ExpandableListView gridView, View stringView, int primary, long pos) {
        int state = ExpandableGroupAdapter.DEFAULT_STATE;
        return false;
    }
}
