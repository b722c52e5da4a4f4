/*
 * Keeps the page indicator in step with the ViewPager: each time a page is selected, the dialog
 * rebuilds its dots for that index. screen must be set before paging starts.
 */
package app.cardtocard.ui;

import androidx.viewpager.widget.ViewPager;

/**
 * Listens to ViewPager page changes in CardToCardDialog.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public CardToCardDialog screen;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        screen.buildPageDots(position);
        int[] pages = screen.pageLayouts;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
