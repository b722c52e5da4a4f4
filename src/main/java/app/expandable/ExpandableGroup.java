/*
 * A titled group with a final, initially empty list of untyped children.
 */
package app.expandable;

import java.util.ArrayList;

public final class ExpandableGroup {

    public final ArrayList children;
    public String title;

    public ExpandableGroup() {
        children = new ArrayList();
    }
}
