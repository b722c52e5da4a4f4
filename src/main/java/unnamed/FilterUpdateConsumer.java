/*
 * Receives values emitted for an internet package list fragment and applies each one to that
 * fragment's views. The type fixed at construction decides how the value is read. Type 0 shows or
 * hides the progress bar, and type 1 hands a fragment to the activity for replacement. Type 2
 * fills the suggestion list and styles its label from the first item's tag, and type 3 stores the
 * package list and builds the tab filter. Any other type shows or clears the error panel.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FilterUpdateConsumer implements sb6 {
    public final int type;
    public final InternetPackageListFragment host;

    @Override
    public final void d(Object obj) {
        // 8 is View.GONE; the 0 passed to setVisibility elsewhere in this method is View.VISIBLE.
        int i = 8;
        switch (this.type) {
            case 0:
                this.host.binding.progressBar.setVisibility(((Boolean) obj).booleanValue() ? 0 : i);
                return;
            case 1:
                Fragment fragment = (Fragment) obj;
                BaseActivity baseActivity = this.host.activity;
                // Only an activity implementing FragmentNavigator can take the fragment; with any
                // other activity the value is dropped.
                if (baseActivity instanceof FragmentNavigator) {
                    ((FragmentNavigator) baseActivity).replaceFragment(fragment, false, "", true);
                    return;
                }
                return;
            case 2:
                List list = (List) obj;
                SuggestionAdapter suggestionAdapter = this.host.suggestionAdapter;
                suggestionAdapter.items = list;
                suggestionAdapter.f();
                // Reads the first item, so an empty list throws here. The label's text and colour
                // both come from that item's tag, and Color.parseColor throws
                // IllegalArgumentException on a colour string it cannot parse.
                PackageTag tag = ((PackageItem) list.get(0)).getTag();
                this.host.binding.suggestionText.setText(tag.getTitle());
                this.host.binding.suggestionText.setTextColor(Color.parseColor(tag.getColor()));
                new ColorAlphaUtils();
                // The background uses the same tag colour passed through
                // ColorAlphaUtils.applyAlpha with 0.1f.
                this.host.binding.suggestionText.setBackgroundColor(ColorAlphaUtils.applyAlpha(0.1f, Color.parseColor(tag.getColor())));
                this.host.binding.suggestionText.setVisibility(0);
                this.host.binding.suggestionView.setVisibility(0);
                this.host.binding.suggestionRecycler.setVisibility(0);
                return;
            case 3:
                this.host.packages = (List) obj;
                // filteredPackages is a separate ArrayList, so adding to or removing from it
                // leaves packages unchanged.
                this.host.filteredPackages = new ArrayList(this.host.packages);
                this.host.showPackages();
                this.host.binding.tabFilterLayout.container.setVisibility(0);
                // Filter labels come from a string array resource, and each label fills both text
                // fields of its FilterItem.
                List asList = Arrays.asList(this.host.activity.getResources().getStringArray(R.array.internet_pack_filter));
                InternetPackageListFragment internetPackageListFragment = this.host;
                BaseActivity baseActivity2 = internetPackageListFragment.activity;
                View rootView = internetPackageListFragment.D1();
                InternetPackageListFragment internetPackageListFragment2 = this.host;
                ArrayList arrayList = internetPackageListFragment2.filterItems;
                // Only the first FilterItem gets true; for example, labels [A, B, C] yield the
                // flags true, false, false.
                boolean z = true;
                for (int i3 = 0; i3 < asList.size(); i3++) {
                    String str = (String) asList.get(i3);
                    String str2 = (String) asList.get(i3);
                    arrayList.add(new FilterItem(str, str2, z));
                    z = false;
                }
                TabFilterController tabFilterController = new TabFilterController(baseActivity2, rootView, arrayList, internetPackageListFragment2);
                tabFilterController.resetSelection();
                // The operator name picks both the selected background and the tab colour list.
                // "irancell" uses the mtn resources, an empty name uses the mci ones, and any
                // other name uses the rightel ones.
                Drawable drawable = this.host.operatorName.equals("irancell") ? this.host.activity.getDrawable(R.drawable.bg_button_mtn_selected) : this.host.operatorName.equals("") ? this.host.activity.getDrawable(R.drawable.bg_button_mci_selected) : this.host.activity.getDrawable(R.drawable.bg_button_rightel_selected);
                ColorStateList b = this.host.operatorName.equals("irancell") ? hc1.b(this.host.activity, R.color.mtn_tab_color_selector) : this.host.operatorName.equals("") ? hc1.b(this.host.activity, R.color.mci_tab_color_selector) : hc1.b(this.host.activity, R.color.rightel_tab_color_selector);
                TabFilterAdapter tabFilterAdapter = tabFilterController.adapter;
                tabFilterAdapter.useSelectedStyle = true;
                tabFilterAdapter.selectedBackground = drawable;
                tabFilterAdapter.selectedTextColor = b;
                tabFilterAdapter.f();
                return;
            default:
                // When true, shows the error panel with the view model's current errorMessage and
                // returns early. When false, hides the panel and clears the message text.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                if (booleanValue) {
                    this.host.binding.errorLayout.container.setVisibility(0);
                    this.host.binding.errorLayout.message.setText(this.host.viewModel.errorMessage);
                    return;
                } else {
                    this.host.binding.errorLayout.container.setVisibility(i);
                }
                this.host.binding.errorLayout.message.setText("");
                return;
        }
    }

    public FilterUpdateConsumer(InternetPackageListFragment internetPackageListFragment, int i) {
        this.type = i;
        this.host = internetPackageListFragment;
    }
}
