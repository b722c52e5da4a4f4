/*
 * Data observer for CircleIndicator. When the adapter of its k field reports a change and the page
 * count no longer equals the indicator's child count, it updates j and calls f().
 */
package me.relex.circleindicator;

import android.database.DataSetObserver;

import androidx.viewpager.widget.PagerAdapter;

public final class d_2 extends DataSetObserver {
    public final CircleIndicator a;

    public d_2(CircleIndicator circleIndicator) {
        this.a = circleIndicator;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        CircleIndicator circleIndicator = this.a;
        // With no k set there is nothing to compare, so the change is ignored.
        if (circleIndicator.k == null) {
            return;
        }
        PagerAdapter adapter = circleIndicator.k.getAdapter();
        // A missing adapter counts as zero pages.
        int count = adapter != null ? adapter.getCount() : 0;
        if (count == circleIndicator.getChildCount()) {
            return;
        }
        // j below the new count takes k's current item, otherwise it becomes -1; for example, j of
        // 4 with a count of 3 gives -1.
        if (circleIndicator.j < count) {
            circleIndicator.j = circleIndicator.k.getCurrentItem();
        } else {
            circleIndicator.j = -1;
        }
        circleIndicator.f();
    }
}
