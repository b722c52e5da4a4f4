/*
 * Binds the tablayout_base layout: a LinearLayout root with a SlidingTabLayout and a ViewPager,
 * found under the same ids that TablayoutBase2Binding uses for its ViewPager2 variant, so the view
 * types, not the ids, tell the two apart. bind resolves the strip before the pager and throws
 * naming the first absent id. The inflate overloads inflate tablayout_base and pass the root to
 * bind.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout;

public final class TablayoutBaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout tabLayoutMainLinear;
    @NonNull
    public final SlidingTabLayout tabLayoutSlidingTabs;
    @NonNull
    public final ViewPager tabLayoutViewPager;

    private TablayoutBaseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabLayoutMainLinear,
                                 @NonNull SlidingTabLayout tabLayoutSlidingTabs, @NonNull ViewPager tabLayoutViewPager) {
        this.rootView = rootView;
        this.tabLayoutMainLinear = tabLayoutMainLinear;
        this.tabLayoutSlidingTabs = tabLayoutSlidingTabs;
        this.tabLayoutViewPager = tabLayoutViewPager;
    }

    @NonNull
    public static TablayoutBaseBinding bind(@NonNull View rootView) {
        // Holds the id being resolved, so that when the pager lookup returns null the message
        // names tab_layout_view_pager rather than the strip.
        int id;
        missingId:
        {
            // There is no lookup for the outer linear layout: it is the root cast to LinearLayout
            // and is the same object that getRoot() returns.
            LinearLayout tabLayoutMainLinear = (LinearLayout) rootView;
            id = R.id.tab_layout_sliding_tabs;
            SlidingTabLayout tabLayoutSlidingTabs = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutSlidingTabs != null) {
                id = R.id.tab_layout_view_pager;
                ViewPager tabLayoutViewPager = ViewBindings.findChildViewById(rootView, id);
                if (tabLayoutViewPager != null) {
                    return new TablayoutBaseBinding((LinearLayout) rootView, tabLayoutMainLinear, tabLayoutSlidingTabs,
                            tabLayoutViewPager);
                }
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static TablayoutBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TablayoutBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // With a parent given, the inflater uses it only for layout params; adding to the parent
        // happens on the next lines, where a null parent would fail.
        View root = inflater.inflate(R.layout.tablayout_base, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}
