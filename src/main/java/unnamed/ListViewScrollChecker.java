/*
 * Tells the base class hy whether a ListView can still scroll in a direction, and scrolls the list
 * by a pixel amount.
 */
package unnamed;

import android.widget.ListView;

public class ListViewScrollChecker extends hy {
    public final ListView listView;

    public ListViewScrollChecker(ListView listView2) {
        super(listView2);
        this.listView = listView2;
    }

    /**
     * A positive direction asks about scrolling down and a negative one about scrolling up; zero,
     * or an empty list, always gives false. Example: 50 items, first visible position 10 and 8
     * children give 18 < 50, so down is possible.
     */
    @Override
    public final boolean a(int direction) {
        int itemCount = this.listView.getCount();
        if (itemCount == 0) {
            return false;
        }
        ListView listView2 = this.listView;
        int childCount = listView2.getChildCount();
        int firstPosition = listView2.getFirstVisiblePosition();
        if (direction > 0) {
            return firstPosition + childCount < itemCount || listView2.getChildAt(childCount - 1).getBottom() > listView2.getHeight();
        }
        if (direction >= 0) {
            return false;
        }
        // Up is possible when the first visible item is not item 0, or when its top sits above the
        // list's top edge.
        return firstPosition > 0 || (childCount > 0 && listView2.getChildAt(0).getTop() < 0);
    }

    @Override
    public final void f(int pixels) {
        this.listView.scrollListBy(pixels);
    }
}
