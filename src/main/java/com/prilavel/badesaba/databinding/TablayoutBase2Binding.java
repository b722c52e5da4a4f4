/*
 * Binds the tablayout_base2 layout, a LinearLayout root holding a SlidingTabLayout2 strip and a
 * ViewPager2. It mirrors TablayoutBaseBinding, using the same two child ids but the
 * ViewPager2-based widget types, so the children found under those ids must be of these types or
 * the assignment fails with ClassCastException. bind checks the strip first, then the pager, and
 * inflate routes a freshly inflated layout through bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout2;

public final class TablayoutBase2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout tabLayoutMainLinear;
    @NonNull
    public final SlidingTabLayout2 tabLayoutSlidingTabs;
    @NonNull
    public final ViewPager2 tabLayoutViewPager;

    private TablayoutBase2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabLayoutMainLinear,
                                  @NonNull SlidingTabLayout2 tabLayoutSlidingTabs, @NonNull ViewPager2 tabLayoutViewPager) {
        this.rootView = rootView;
        this.tabLayoutMainLinear = tabLayoutMainLinear;
        this.tabLayoutSlidingTabs = tabLayoutSlidingTabs;
        this.tabLayoutViewPager = tabLayoutViewPager;
    }

    @NonNull
    public static TablayoutBase2Binding bind(@NonNull View rootView) {
        // Set before each lookup so a failure reports the right name; for example,
        // tab_layout_view_pager is reported when the strip exists but the pager does not.
        int id;
        missingId:
        {
            // The root doubles as tabLayoutMainLinear, so that field and getRoot() are one object;
            // the cast fails before any lookup if the root is not a LinearLayout.
            LinearLayout tabLayoutMainLinear = (LinearLayout) rootView;
            id = R.id.tab_layout_sliding_tabs;
            SlidingTabLayout2 tabLayoutSlidingTabs = ViewBindings.findChildViewById(rootView, id);
            if (tabLayoutSlidingTabs != null) {
                id = R.id.tab_layout_view_pager;
                ViewPager2 tabLayoutViewPager = ViewBindings.findChildViewById(rootView, id);
                if (tabLayoutViewPager != null) {
                    // Reached only when both children were found; this second cast of rootView
                    // repeats the earlier one and cannot fail at this point.
                    return new TablayoutBase2Binding((LinearLayout) rootView, tabLayoutMainLinear, tabLayoutSlidingTabs,
                            tabLayoutViewPager);
                }
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static TablayoutBase2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TablayoutBase2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.tablayout_base2, parent, false);
        // The view is attached here rather than by the inflater, so a null parent with
        // attachToParent true fails at addView.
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
