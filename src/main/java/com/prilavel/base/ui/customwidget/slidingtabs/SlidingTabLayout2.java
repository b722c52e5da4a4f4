package com.prilavel.base.ui.customwidget.slidingtabs;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.tabs.TabPageCallback;

/**
 * SlidingTabLayout for a ViewPager2: one tab per page, whose titles come from a TabTitleProvider.
 * TabPageCallback moves the strip's indicator as the pages scroll; a click on a tab shows its
 * page. The tab row itself is SlidingTabLayout's.
 */
public class SlidingTabLayout2 extends SlidingTabLayout {

    /** The title of the tab at a position. */
    public interface TabTitleProvider {
        CharSequence getPageTitle(int position);
    }

    public ViewPager2 viewPager;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    public TabTitleProvider titleProvider;
    private ViewPager2.OnPageChangeCallback tabPageCallback;

    public SlidingTabLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    /**
     * Builds one tab per page of the pager's adapter (set it first) and follows its pages;
     * outside callbacks go through pageChangeCallback.
     */
    public void setViewPager(ViewPager2 viewPager, TabTitleProvider titleProvider) {
        tabStrip.removeAllViews();
        if (this.viewPager != null && tabPageCallback != null) {
            this.viewPager.unregisterOnPageChangeCallback(tabPageCallback);
            tabPageCallback = null;
        }
        this.viewPager = viewPager;
        this.titleProvider = titleProvider;
        if (viewPager != null) {
            tabPageCallback = new TabPageCallback(this);
            viewPager.registerOnPageChangeCallback(tabPageCallback);
            final RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
            final OnClickListener tabClickListener = tab -> viewPager.setCurrentItem(tabStrip.indexOfChild(tab));
            for (int i = 0; i < adapter.getItemCount(); i++) {
                addTab(i, titleProvider.getPageTitle(i), viewPager.getCurrentItem(), tabClickListener);
            }
        }
    }
}
