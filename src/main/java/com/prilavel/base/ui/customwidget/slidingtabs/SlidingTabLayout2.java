package com.prilavel.base.ui.customwidget.slidingtabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.tabs.SlidingTabStrip;
import app.tabs.TabPageCallback;
import app.theme.apply.ThemeResourceManager;
import unnamed.FontProvider;

/**
 * SlidingTabLayout for a ViewPager2: a horizontally scrolling row of tabs, one per page, whose
 * titles come from a TabTitleProvider. TabPageCallback moves the strip's indicator as the pages
 * scroll; a click on a tab shows its page.
 */
public class SlidingTabLayout2 extends HorizontalScrollView {

    /** The title of the tab at a position. */
    public interface TabTitleProvider {
        CharSequence getPageTitle(int position);
    }

    public int tabViewLayoutId;
    public int tabViewTextId;

    public boolean distributeEvenly;

    public ViewPager2 viewPager;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public TabTitleProvider titleProvider;

    public final SlidingTabStrip tabStrip;

    public int tabViewPadding;

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        // 24dp in pixels: the left margin kept when a tab is scrolled into view.
        tabViewPadding = (int) (getResources().getDisplayMetrics().density * 24);

        tabStrip = new SlidingTabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /** Scrolls so the tab's left edge plus positionOffset sits tabViewPadding in from the left. */
    public final void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }
        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;
            if (tabIndex > 0 || positionOffset > 0) {
                targetScrollX -= tabViewPadding;
            }
            scrollTo(targetScrollX, 0);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    /** The layout each tab inflates and the id of its title view in it. */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextId = textViewId;
    }

    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.customTabColorizer = null;
        tabStrip.defaultTabColorizer.indicatorColors = colors;
        tabStrip.invalidate();
    }

    /**
     * Builds one tab per page of the pager's adapter (set it first) and follows its pages;
     * outside callbacks go through pageChangeCallback.
     */
    public void setViewPager(ViewPager2 viewPager, TabTitleProvider titleProvider) {
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        this.titleProvider = titleProvider;
        if (viewPager != null) {
            viewPager.registerOnPageChangeCallback(new TabPageCallback(this));
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        final RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        final OnClickListener tabClickListener = tab -> {
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (tab == tabStrip.getChildAt(i)) {
                    viewPager.setCurrentItem(i);
                    return;
                }
            }
        };

        for (int i = 0; i < adapter.getItemCount(); i++) {
            View tabView = null;
            TextView tabTitleView = null;

            if (tabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                tabTitleView = tabView.findViewById(tabViewTextId);
            }
            if (tabView == null) {
                tabView = createDefaultTabView(getContext());
            }
            if (tabTitleView == null && tabView instanceof TextView) {
                tabTitleView = (TextView) tabView;
            }
            if (distributeEvenly) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            }
            if (titleProvider != null) {
                tabTitleView.setText(titleProvider.getPageTitle(i));
            }
            tabTitleView.setTypeface(FontProvider.getTypeface());
            tabView.setOnClickListener(tabClickListener);
            tabStrip.addView(tabView);
            if (i == viewPager.getCurrentItem()) {
                tabView.setSelected(true);
            }
            if (tabViewLayoutId != 0) {
                String themeName = getResources().getResourceEntryName(tabViewLayoutId);
                ThemeResourceManager.getInstance().applyThemeByName(tabView, themeName);
            }
        }
    }

    /** The tab used when no custom tab layout is set. */
    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TypedValue outValue = new TypedValue();
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
        textView.setBackgroundResource(outValue.resourceId);
        int padding = (int) (getResources().getDisplayMetrics().density * 16);
        textView.setPadding(padding, padding, padding, padding);
        return textView;
    }
}
