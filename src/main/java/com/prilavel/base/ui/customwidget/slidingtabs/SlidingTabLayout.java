/*
 * Shows one tab per ViewPager page in a horizontally scrolling row and keeps that row, its
 * selected state and the indicator drawn by SlidingTabStrip in step with the pager. setViewPager
 * clears any old tabs, installs a PageChangeListener on the pager and builds the tabs through
 * populateTabStrip and addTab. From then on, page scrolls and selections reach PageChangeListener,
 * which updates the strip's position fields, redraws it, scrolls this view through scrollToTab and
 * forwards the event to the listener set with setOnPageChangeListener. Tab clicks go the other
 * way: TabClickListener sets the pager's current item.
 */
package com.prilavel.base.ui.customwidget.slidingtabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import unnamed.FontProvider;
import app.theme.apply.ThemeResourceManager;
import app.tabs.SlidingTabStrip;

public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Colorizer for the tab strip. Set with
     * {@link #setCustomTabColorizer(TabColorizer)}.
     */
    public interface TabColorizer {
        /** The indicator color under the tab at this position. */
        int getIndicatorColor(int position);
    }

    /**
     * When non-zero, each tab is inflated from this layout and its title is looked up by
     * tabViewTextId; set both before setViewPager, since tabs are only built there.
     */
    public int tabViewLayoutId;
    public int tabViewTextId;

    /**
     * Read by addTab as each tab is built, so a change only affects tabs built afterwards.
     */
    public boolean distributeEvenly;

    public ViewPager viewPager;
    /**
     * Receives every pager event after this class has handled it, because setViewPager replaces
     * the pager's own listener.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;

    public final SlidingTabStrip tabStrip;

    /**
     * 24dp converted to pixels, e.g. 48px at density 2; subtracted in scrollToTab so the previous
     * tab stays partly visible.
     */
    public int tabViewPadding;

    /**
     * Keyed by page index and read only while tabs are built, so fill it before setViewPager.
     */
    public SparseArray<String> tabContentDescriptions = new SparseArray<>();

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Disable the Scroll Bar
        setHorizontalScrollBarEnabled(false);
        // Make sure that the Tab Strips fills this View
        setFillViewport(true);

        tabViewPadding = (int) (getResources().getDisplayMetrics().density * 24);

        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Scrolls so the tab's left edge plus positionOffset pixels sits one tabViewPadding from the
     * left; e.g. left 300, offset 50, padding 48 gives scrollTo(302). Out-of-range indexes are
     * ignored.
     */
    public final void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            // Only set left padding, if current tab index or positionOffset is greater than 0
            if (tabIndex > 0 || positionOffset > 0) {
                targetScrollX -= tabViewPadding;
            }

            scrollTo(targetScrollX, 0);

        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Now lets scroll to the view (ViewPager) current item
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }


    /**
     * A custom colorizer takes over from the default colors until setSelectedIndicatorColors
     * clears it.
     */
    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.customTabColorizer = tabColorizer;
        tabStrip.invalidate();
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }


    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageChangeListener = listener;
    }


    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.customTabColorizer = null;
        tabStrip.defaultTabColorizer.indicatorColors = colors;
        tabStrip.invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        // Clearing first means a second call does not leave the previous pager's tabs behind.
        tabStrip.removeAllViews();

        this.viewPager = viewPager;
        if (viewPager != null) {
            // The pager keeps only this listener, so outside listeners must go through
            // setOnPageChangeListener to still be called.
            viewPager.setOnPageChangeListener(new PageChangeListener());
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        // The pager must already have an adapter; the tab count and titles come from it.
        final PagerAdapter adapter = viewPager.getAdapter();
        final OnClickListener tabClickListener = new TabClickListener();

        for (int i = 0; i < adapter.getCount(); i++) {
            // Tabs are added in page order, so a tab's child index equals its page index, which
            // TabClickListener and the listeners rely on.
            addTab(i, adapter.getPageTitle(i), viewPager.getCurrentItem(), tabClickListener);
        }
    }

    /**
     * Adds the tab of one page (SlidingTabLayout2 builds its ViewPager2 tabs with it too); the tab
     * of currentItem starts selected.
     */
    protected final void addTab(int i, CharSequence title, int currentItem, OnClickListener tabClickListener) {
        View tabView = null;
        TextView tabTitleView = null;

        if (tabViewLayoutId != 0) {
            // If there is a custom tab view layout id set, try and inflate it
            tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
            tabTitleView = tabView.findViewById(tabViewTextId);
        }

        if (tabView == null) {
            tabView = createDefaultTabView(getContext());
        }

        // With the default view, or a custom layout lacking tabViewTextId, the tab view itself
        // must be a TextView to receive the title.
        if (tabTitleView == null && TextView.class.isInstance(tabView)) {
            tabTitleView = (TextView) tabView;
        }

        if (distributeEvenly) {
            // Zero width with weight 1 makes every tab take an equal share of the strip's width.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
            lp.width = 0;
            lp.weight = 1;
        }

        tabTitleView.setText(title);
        tabTitleView.setTypeface(FontProvider.getTypeface());
        tabView.setOnClickListener(tabClickListener);
        String desc = tabContentDescriptions.get(i, null);
        if (desc != null) {
            tabView.setContentDescription(desc);
        }
        tabStrip.addView(tabView);
        if (i == currentItem) {
            tabView.setSelected(true);
        }

        // The custom layout's resource name doubles as the theme name applied to the tab.
        String themeName = getResources().getResourceEntryName(tabViewLayoutId);
        ThemeResourceManager.getInstance().applyThemeByName(tabView, themeName);
    }

    /**
     * Create a default view to be used for tabs. This is used when no custom tab layout is set.
     */
    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        textView.setBackgroundResource(outValue.resourceId);

        // Update the TextView's padding
        int padding = (int) (getResources().getDisplayMetrics().density * 16);
        textView.setPadding(padding, padding, padding, padding);

        return textView;
    }

    /**
     * Finds the clicked view's index by identity among the strip's children and selects that page.
     */
    public class TabClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        public int scrollState;

        /**
         * Moves the indicator part-way toward the next tab and scrolls by the same fraction of the
         * current tab's width, e.g. offset 0.5 on a 200px tab scrolls 100px past its left edge.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            int tabStripChildCount = tabStrip.getChildCount();
            if ((tabStripChildCount == 0) || (position < 0) || (position >= tabStripChildCount)) {
                return;
            }

            tabStrip.selectedPosition = position;
            tabStrip.selectionOffset = positionOffset;
            tabStrip.invalidate();

            View selectedTitle = tabStrip.getChildAt(position);
            int extraOffset = (selectedTitle != null) ? (int) (positionOffset * selectedTitle.getWidth()) : 0;
            scrollToTab(position, extraOffset);

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset,
                        positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Remembered so onPageSelected can tell whether a drag or settle is already moving the
            // indicator.
            scrollState = state;

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // While scrolling, onPageScrolled already positions the indicator; only an idle
            // selection, such as a jump without a drag, must set it here.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.selectedPosition = position;
                tabStrip.selectionOffset = 0f;
                tabStrip.invalidate();
                scrollToTab(position, 0);
            }
            // Exactly one tab, the one at the selected position, is marked selected.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setSelected(position == i);
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }
    }
}
