/*
 * Records that a group was expanded by writing 1 into the owner's groupStates at that position. A
 * position outside the array throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import android.widget.ExpandableListView;

public final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final GroupStateHolder owner;

    public GroupExpandListener(GroupStateHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onGroupExpand(int groupPosition) {
        this.owner.groupStates[groupPosition] = 1;
    }
}
