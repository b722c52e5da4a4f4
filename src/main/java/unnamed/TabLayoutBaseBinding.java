/*
 * Inflates a layout that holds a sliding tab strip and a ViewPager2 under a linear root, then
 * finds each child by id. If both are present, it returns a binding that exposes the root and both
 * children. If either is missing, it fails with that view's resource name.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout2;

public final class TabLayoutBaseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SlidingTabLayout2 slidingTabs;
    public final ViewPager2 viewPager;

    private TabLayoutBaseBinding(LinearLayout linearLayout, LinearLayout root, SlidingTabLayout2 slidingTabLayout2, ViewPager2 viewPager2) {
        this.rootView = linearLayout;
        this.slidingTabs = slidingTabLayout2;
        this.viewPager = viewPager2;
    }

    public static TabLayoutBaseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // The parent supplies layout parameters, but with attachToRoot false the caller still has
        // to add the root itself.
        View root = layoutInflater.inflate(R.layout.tablayout_base2, viewGroup, false);
        LinearLayout root_layout = (LinearLayout) root;
        int id = R.id.tab_layout_sliding_tabs;
        // The tab strip is checked before the pager is looked up, so a missing tab strip stops the
        // search early.
        SlidingTabLayout2 tab_layout_sliding_tabs = (SlidingTabLayout2) ViewBindings.a(root, id);
        if (tab_layout_sliding_tabs != null) {
            id = R.id.tab_layout_view_pager;
            ViewPager2 tab_layout_view_pager = (ViewPager2) ViewBindings.a(root, id);
            if (tab_layout_view_pager != null) {
                // The root is passed twice, and rootView keeps the first of these arguments.
                return new TabLayoutBaseBinding(root_layout, root_layout, tab_layout_sliding_tabs, tab_layout_view_pager);
            }
        }
        // id holds the first child view that could not be found
        ErrorUtils.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
