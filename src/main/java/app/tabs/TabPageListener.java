/*
 * Connects a ViewPager's page-change events to a SlidingTabLayout. Scrolling slides the strip's
 * indicator and keeps the tab row scrolled along with it. Selecting a page flags the matching tab
 * view as selected. The layout's pageChangeListener, when present, receives each event afterwards,
 * except scroll events for positions with no tab.
 */
package app.tabs;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout;

public final class TabPageListener implements ViewPager.OnPageChangeListener {
    public final SlidingTabLayout tabLayout;
    /**
     * This records the state from the latest onPageScrollStateChanged so that onPageSelected can
     * tell a settled pager from a moving one.
     */
    public int scrollState;

    public TabPageListener(SlidingTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int tabCount = tabLayout.tabStrip.getChildCount();
        // An empty strip or an out-of-range position skips every step, the forwarding to the
        // layout's listener included.
        if (tabCount != 0 && position >= 0 && position < tabCount) {
            tabLayout.tabStrip.selectedPosition = position;
            tabLayout.tabStrip.selectionOffset = positionOffset;
            tabLayout.tabStrip.invalidate();

            View selectedTitle = tabLayout.tabStrip.getChildAt(position);
            // The row scrolls by the same fraction of the tab's width that the page has moved, for
            // example 30 px for an offset of 0.25 on a 120 px tab.
            int extraOffset = (selectedTitle != null)
                    ? (int) (positionOffset * selectedTitle.getWidth())
                    : 0;
            tabLayout.scrollToTab(position, extraOffset);

            if (tabLayout.pageChangeListener != null) {
                tabLayout.pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        scrollState = state;
        if (tabLayout.pageChangeListener != null) {
            tabLayout.pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // Only an idle selection moves the indicator here, because while the pager is moving,
        // onPageScrolled keeps it in place.
        if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
            tabLayout.tabStrip.selectedPosition = position;
            tabLayout.tabStrip.selectionOffset = 0f;
            tabLayout.tabStrip.invalidate();
            tabLayout.scrollToTab(position, 0);
        }
        for (int i = 0; i < tabLayout.tabStrip.getChildCount(); i++) {
            // Each tab view's selected state is rewritten, so the one previously selected is
            // cleared.
            tabLayout.tabStrip.getChildAt(i).setSelected(position == i);
        }
        if (tabLayout.pageChangeListener != null) {
            tabLayout.pageChangeListener.onPageSelected(position);
        }
    }
}
