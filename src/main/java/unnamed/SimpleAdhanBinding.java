/*
 * View binding for the fragment_main_simple_adhan layout. inflate builds the view tree without a
 * parent and collects the toolbar include, the tab layout and the view pager. The children are
 * looked up in turn, and id always holds the ID currently being looked up, so the log names
 * exactly the view that is missing. If any view is missing, inflate logs and returns null rather
 * than a partial binding.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prilavel.badesaba.R;

public final class SimpleAdhanBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ToolbarBinding toolbarBinding;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    private SimpleAdhanBinding(LinearLayout rootView, ToolbarBinding toolbarBinding, TabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static SimpleAdhanBinding inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the returned root is not attached
        // to any container.
        View root = inflater.inflate(R.layout.fragment_main_simple_adhan, null, false);
        int id = R.id.includeToolbar;
        View includeToolbar = ViewBindings.findChildViewById(root, id);
        if (includeToolbar != null) {
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(includeToolbar);
            id = R.id.tlSimpleSetting;
            TabLayout simpleSettingTabs = (TabLayout) ViewBindings.findChildViewById(root, id);
            if (simpleSettingTabs != null) {
                id = R.id.vpSimpleSetting;
                ViewPager2 simpleSettingVp = (ViewPager2) ViewBindings.findChildViewById(root, id);
                if (simpleSettingVp != null) {
                    // The root is cast to LinearLayout, so the layout's root element must be one.
                    return new SimpleAdhanBinding((LinearLayout) root, toolbarBinding, simpleSettingTabs, simpleSettingVp);
                }
            }
        }
        Logger2.log("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
