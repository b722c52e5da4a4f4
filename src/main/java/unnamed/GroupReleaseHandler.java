/*
 * Counts down a ReleaseGroup as its listeners fire. Each firing handler clears its own slot in the
 * owner's item list. When the group's count reaches zero, it releases every releasable in the
 * group and marks the group inactive.
 */
package unnamed;

import java.util.ArrayList;

public class GroupReleaseHandler implements PositionListener {
    public final ReleaseGroup group;

    public GroupReleaseHandler(ReleaseGroup group) {
        this.group = group;
    }

    @Override
    public final void onPositionChanged(ListenerOwner listenerOwner, boolean z, float f) {
        ArrayList arrayList = listenerOwner.items;
        int indexOf = arrayList.indexOf(this);
        if (indexOf >= 0) {
            // Setting the slot to null instead of removing it leaves the indexes of the other
            // items unchanged.
            arrayList.set(indexOf, null);
        }
        ReleaseGroup releaseGroup = this.group;
        releaseGroup.count--;
        if (releaseGroup.count == 0) {
            ArrayList arrayList2 = releaseGroup.releasables;
            int size = arrayList2.size();
            for (int i = 0; i < size; i++) {
                ((Releasable2) arrayList2.get(i)).release();
            }
            releaseGroup.active = false;
        }
    }
}
