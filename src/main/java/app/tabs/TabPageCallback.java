/*
 * Adapts ViewPager2 page callbacks to a SlidingTabLayout2. While a page scrolls, it moves the
 * strip's indicator and scrolls the tab row. On selection, it marks which tab view is selected.
 * Each callback is forwarded to the layout's pageChangeCallback when one is set, and
 * onPageScrolled forwards only when the position names an existing tab.
 */
package app.tabs;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout2;

public final class TabPageCallback extends ViewPager2.OnPageChangeCallback {
    public final SlidingTabLayout2 tabLayout;
    /**
     * This holds the last state reported to onPageScrollStateChanged and is read by
     * onPageSelected. It starts at 0, the idle state.
     */
    public int scrollState;

    public TabPageCallback(SlidingTabLayout2 tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        int tabCount = tabLayout.tabStrip.getChildCount();

        // Positions outside the tab row are ignored entirely, including the forwarding below.
        if (tabCount != 0 && position >= 0 && position < tabCount) {
            tabLayout.tabStrip.selectedPosition = position;
            tabLayout.tabStrip.selectionOffset = positionOffset;

            tabLayout.tabStrip.invalidate();

            View selectedTitle = tabLayout.tabStrip.getChildAt(position);
            // For example, an offset of 0.5 on a 200 px wide tab scrolls the row 100 px past that
            // tab.
            int extraOffset = (selectedTitle != null)
                    ? (int) (positionOffset * selectedTitle.getWidth())
                    : 0;
            tabLayout.scrollToTab(position, extraOffset);

            if (tabLayout.pageChangeCallback != null) {
                tabLayout.pageChangeCallback.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        scrollState = state;

        if (tabLayout.pageChangeCallback != null) {
            tabLayout.pageChangeCallback.onPageScrollStateChanged(state);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        // During a drag or settle, onPageScrolled already places the indicator, so only a
        // selection that arrives while idle resets it here.
        if (scrollState == ViewPager2.SCROLL_STATE_IDLE) {
            tabLayout.tabStrip.selectedPosition = position;
            tabLayout.tabStrip.selectionOffset = 0f;
            tabLayout.tabStrip.invalidate();
            tabLayout.scrollToTab(position, 0);
        }

        // Only the tab view at position ends up selected, and none is when position lies outside
        // the row.
        for (int i = 0; i < tabLayout.tabStrip.getChildCount(); i++) {
            View child = tabLayout.tabStrip.getChildAt(i);
            child.setSelected(position == i);
        }

        if (tabLayout.pageChangeCallback != null) {
            tabLayout.pageChangeCallback.onPageSelected(position);
        }
    }
}
