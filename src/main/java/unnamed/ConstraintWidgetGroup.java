/*
 * Adds layout-solving helpers to an ItemSource4: children can be pushed into a WidgetGroup
 * container, and copy rebuilds the list from a source group through an old-to-new map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Widget that keeps a growable list of child widgets.
 */
public class ConstraintWidgetGroup extends ItemSource4 {
    public ItemSource4[] children = new ItemSource4[4];
    public int childCount = 0;

    public void onReset() {}

    public final void addChild(ItemSource4 widget) {
        // Self and null are ignored, so a group never holds itself.
        if (widget == this) {
            return;
        }
        if (widget == null) {
            return;
        }
        // Doubles capacity when full: adding the fifth child grows the array from 4 to 8.
        if (childCount + 1 > children.length) {
            children = Arrays.copyOf(children, children.length * 2);
        }
        children[childCount] = widget;
        childCount++;
    }

    public final void addChildrenToSolver(int orientation, WidgetGroup container, ArrayList<WidgetGroup> group) {
        // Every child is registered in container.widgets, skipping ones already there, before any
        // findDependents call runs.
        for (int i = 0; i < childCount; i++) {
            final ItemSource4 widget = children[i];
            if (!container.widgets.contains(widget)) {
                container.widgets.add(widget);
            }
        }

        for (int i = 0; i < childCount; i++) {
            WidgetGrouping.findDependents(children[i], orientation, group, container);
        }
    }

    @Override
    public void copy(ItemSource4 source, HashMap map) {
        super.copy(source, map);
        ConstraintWidgetGroup widgetGroup = (ConstraintWidgetGroup) source;
        // Resets the count, then adds each source child's mapped copy; a child missing from the
        // map yields null and addChild drops it.
        this.childCount = 0;
        int count = widgetGroup.childCount;
        for (int i = 0; i < count; i++) {
            addChild((ItemSource4) map.get(widgetGroup.children[i]));
        }
    }
}
