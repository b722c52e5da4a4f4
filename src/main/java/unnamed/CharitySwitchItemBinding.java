/*
 * Binds an already inflated charity switch item view. It casts the root to ConstraintLayout, then
 * looks up the switch, edit icon, selected name and title by id in that order. It returns a
 * binding holding the references, or logs the first missing id and returns null.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class CharitySwitchItemBinding implements ViewBindingRoot {

    public final ConstraintLayout root;

    public final ConstraintLayout container;

    public final SwitchMaterial charitySwitch;

    public final FontIconTextView editCharityIcon;

    public final IranSansLightTextView selectedCharityName;

    public final IranSansRegularTextView titleCharity;

    private CharitySwitchItemBinding(ConstraintLayout root, ConstraintLayout rootView,
									 SwitchMaterial switchMaterial, FontIconTextView fontIconTextView,
									 IranSansLightTextView iranSansLightTextView, IranSansRegularTextView iranSansRegularTextView) {
        // root and container refer to the same view, because bind passes rootView for both.
        this.root = root;
        this.container = rootView;
        this.charitySwitch = switchMaterial;
        this.editCharityIcon = fontIconTextView;
        this.selectedCharityName = iranSansLightTextView;
        this.titleCharity = iranSansRegularTextView;
    }

    public static CharitySwitchItemBinding bind(View rootView) {
        // If the view passed in is not a ConstraintLayout, this cast throws ClassCastException
        // before any lookup.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // id is updated before each lookup, so after a failure it still names the view that was
        // missing. If the edit icon is absent, the log shows edit_charity_FI.
        int id = R.id.charity_switch;
        SwitchMaterial switchMaterial = (SwitchMaterial) ChildViewFinder.findChildViewById(rootView, R.id.charity_switch);
        if (switchMaterial != null) {
            id = R.id.edit_charity_FI;
            FontIconTextView editIcon = (FontIconTextView) ChildViewFinder.findChildViewById(rootView, R.id.edit_charity_FI);
            if (editIcon != null) {
                id = R.id.selected_charity_name_tv;
                IranSansLightTextView selectedName = (IranSansLightTextView) ChildViewFinder.findChildViewById(rootView, R.id.selected_charity_name_tv);
                if (selectedName != null) {
                    id = R.id.title_charity_tv;
                    IranSansRegularTextView title = (IranSansRegularTextView) ChildViewFinder.findChildViewById(rootView, R.id.title_charity_tv);
                    if (title != null) {
                        return new CharitySwitchItemBinding(root, (ConstraintLayout) rootView, switchMaterial, editIcon, selectedName, title);
                    }
                }
            }
        }
        // Reached from any failed lookup. The numeric id is turned into its resource name for the
        // log, and null is returned to the caller.
        Logger2.error("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
