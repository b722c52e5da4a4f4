/*
 * Inflates the profile-switching bottom sheet layout and binds its submit button, profile list and
 * description text view to fields. inflate looks up each required child in turn. As soon as one is
 * missing, it reports that view's resource name and returns null instead of a binding. getRoot
 * hands the root ConstraintLayout to whatever shows the sheet.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class SwitchProfileBottomSheetBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final MaterialButtonMedium submitButton;

    public final RecyclerView userProfilesList;

    public final IranSansRegularTextView profileDescriptionView;

    /**
     * The choose-your-profile text view is passed in so that its presence is checked, but only the
     * other four views are kept as fields.
     */
    private SwitchProfileBottomSheetBinding(ConstraintLayout rootView, MaterialButtonMedium btnSubmit, RecyclerView rvUserProfiles, IranSansRegularTextView tvChooseYourProfile, IranSansRegularTextView tvProfileDescription) {
        this.rootView = rootView;
        this.submitButton = btnSubmit;
        this.userProfilesList = rvUserProfiles;
        this.profileDescriptionView = tvProfileDescription;
    }
    /**
     * Inflates with no parent and without attaching, so the caller decides where the root view
     * goes.
     */
    public static SwitchProfileBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        View viewInflate = layoutInflater.inflate(R.layout.switch_profile_bottom_sheet_layout, null, false);
        // i always holds the id currently being looked up, so after a failed lookup the message
        // names exactly that view; for example, a missing rvUserProfiles leaves i set to
        // R.id.rvUserProfiles.
        int i = R.id.btnSubmit;
        MaterialButtonMedium materialButtonMedium = (MaterialButtonMedium) ViewBindings.findChildViewById(viewInflate, R.id.btnSubmit);
        if (materialButtonMedium != null) {
            i = R.id.rvUserProfiles;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rvUserProfiles);
            if (recyclerView != null) {
                i = R.id.tvChooseYourProfile;
                IranSansRegularTextView iranSansRegularTextView = (IranSansRegularTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvChooseYourProfile);
                if (iranSansRegularTextView != null) {
                    i = R.id.tvProfileDescription;
                    IranSansRegularTextView iranSansRegularTextView2 = (IranSansRegularTextView) ViewBindings.findChildViewById(viewInflate, R.id.tvProfileDescription);
                    if (iranSansRegularTextView2 != null) {
                        // The inflated root is cast to ConstraintLayout, so the layout's top-level
                        // element must be one.
                        return new SwitchProfileBottomSheetBinding((ConstraintLayout) viewInflate, materialButtonMedium, recyclerView, iranSansRegularTextView, iranSansRegularTextView2);
                    }
                }
            }
        }
        // Reached only when a lookup returned null, and the caller then receives null and must
        // handle it.
        Logger2.reportError("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
