/*
 * Page-change listener for CircleIndicator that reacts only to page selection, passing the
 * selected index to the indicator's a method.
 */
package me.relex.circleindicator;

import androidx.viewpager.widget.ViewPager;

public final class c_2 implements ViewPager.OnPageChangeListener {
    public final CircleIndicator a;

    @Override
    public final void onPageScrollStateChanged(int i) {
    }

    @Override
    public final void onPageScrolled(int i, float f, int i2) {
    }

    public c_2(CircleIndicator circleIndicator) {
        this.a = circleIndicator;
    }

    @Override
    public final void onPageSelected(int i) {
        CircleIndicator circleIndicator = this.a;
        // The index is passed on only when k's adapter exists and reports at least one page.
        if (circleIndicator.k.getAdapter() != null && circleIndicator.k.getAdapter().getCount() > 0) {
            circleIndicator.a(i);
        }
    }
}
