/*
 * Keeps only the second constructor argument, in a final field; the pager and recycler view
 * arguments are not stored.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerCallbackHolder {

    public final androidx.viewpager2.widget.c pageChangeCallback;

    public PagerCallbackHolder(
            ViewPager2 pager, androidx.viewpager2.widget.c changeCallback,
            RecyclerView recyclerView) {
        pageChangeCallback = changeCallback;
    }
}
