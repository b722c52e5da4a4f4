/*
 * Mutable bag of layout bookkeeping tied to a LayoutManager: span bounds, first and last
 * positions, a count and size, an offsets array and an item list.
 */
package unnamed;

import java.util.ArrayList;

public class LayoutState {
    public int first;
    public int[] offsets;
    public LayoutManager owner;
    public int size;
    public int spanStart;
    public final ArrayList items;
    public int spanEnd;
    public int last;
    public int count;
    public int spanLimit;
    public boolean wrapped;

    // Initialize the instance with default values
    public LayoutState() {
        this.offsets = null;
        this.size = 0;
        this.count = 0;
        this.items = new ArrayList();
    }
}
