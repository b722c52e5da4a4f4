/*
 * View binding for the qibla finder layout. inflate inflates the layout and looks up a TabLayout
 * and a ViewPager2 by id, then returns a binding that holds both together with the LinearLayout
 * root.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prilavel.badesaba.R;

public final class QiblaFinderBinding implements ViewBinding {
    public final LinearLayout root;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private QiblaFinderBinding(LinearLayout linearLayout, TabLayout tabLayout, ViewPager2 viewPager2) {
        this.root = linearLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager2;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static QiblaFinderBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent and attachToRoot false, so the caller must add getRoot to a
        // hierarchy itself.
        View inflate = layoutInflater.inflate(R.layout.activity_qibla_finder, null, false);
        // Tracks the lookup in progress so the error names the first view that was not found. For
        // example, if the tab layout is found but the pager is not, the message names
        // vpQiblaFinderType.
        int missingId = R.id.tlQiblaFinderType;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tlQiblaFinderType);
        if (tabLayout != null) {
            missingId = R.id.vpQiblaFinderType;
            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, R.id.vpQiblaFinderType);
            if (viewPager2 != null) {
                return new QiblaFinderBinding((LinearLayout) inflate, tabLayout, viewPager2);
            }
        }
        Logger2.error("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        // If logging returns, callers receive null and must handle a binding that could not be
        // built.
        return null;
    }
}
