/*
 * Holds typed references to the views of fragment_wizard_permission. inflate inflates the layout,
 * finds fifteen required children by id through ViewBindings.findChildViewById, binds the included permission buttons
 * through PermissionsLayoutBinding, and builds the binding only when every lookup succeeds. The
 * first missing id is reported through ErrorHelper.fail with its resource name, and null is
 * returned.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class WizardPermissionBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; inflate casts the layout root to
     * ConstraintLayout.
     */
    public final ConstraintLayout rootView;

    /**
     * Check box found by id cbSkip; it is stored here so callers can read or change its state.
     */
    public final MaterialCheckBox cbSkip;

    /**
     * ConstraintLayout Group helpers set the visibility of all the views they reference at once,
     * so this one and gpSkip can show or hide whole sections of the screen.
     */
    public final Group gpMobileInfo;

    public final Group gpSkip;

    /**
     * Binding for the included permission buttons layout, built from the include's root view.
     */
    public final PermissionsLayoutBinding includePermissionButtons;

    public final ImageView ivAlert;

    /**
     * Scroll container found by id svPermission.
     */
    public final ScrollView svPermission;

    public final IranSansRegularTextView tvMobileAndroid;

    public final IranSansRegularTextView tvMobileModel;

    public final IranSansRegularTextView tvMobileModelAndroid;

    public final IranSansRegularTextView tvScreenGuideDescription;

    /**
     * Receives all fifteen looked-up views plus the root; only the ones assigned below are kept as
     * fields.
     */
    private WizardPermissionBinding(
            ConstraintLayout rootView,
            MaterialCheckBox cbSkip,
            ConstraintLayout clParentInfo,
            FontIconTextView fiMobile,
            Group gpMobileInfo,
            Group gpSkip,
            PermissionsLayoutBinding includePermissionButtons,
            ImageView ivAlert,
            ScrollView svPermission,
            IranSansRegularTextView tvDescription,
            IranSansRegularTextView tvImpressive,
            IranSansRegularTextView tvMobileAndroid,
            IranSansRegularTextView tvMobileModel,
            IranSansRegularTextView tvMobileModelAndroid,
            IranSansRegularTextView tvScreenGuideDescription,
            IranSansMediumTextView tvSkip) {
        this.rootView = rootView;
        this.cbSkip = cbSkip;
        this.gpMobileInfo = gpMobileInfo;
        this.gpSkip = gpSkip;
        this.includePermissionButtons = includePermissionButtons;
        this.ivAlert = ivAlert;
        this.svPermission = svPermission;
        this.tvMobileAndroid = tvMobileAndroid;
        this.tvMobileModel = tvMobileModel;
        this.tvMobileModelAndroid = tvMobileModelAndroid;
        this.tvScreenGuideDescription = tvScreenGuideDescription;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static WizardPermissionBinding inflate(LayoutInflater item) {
        // The layout is inflated with no parent and not attached, so the caller must add getRoot
        // to its own hierarchy.
        View root = item.inflate(R.layout.fragment_wizard_permission, null, false);
        // id is set before each lookup, so when a lookup returns null it still names the view that
        // was missing, for the message at the end.
        int id = R.id.cbSkip;
        MaterialCheckBox cbSkip = (MaterialCheckBox) ViewBindings.findChildViewById(root, R.id.cbSkip);
        if (cbSkip != null) {
            // Every lookup must succeed, including views that no field keeps; removing any of them
            // from the layout makes inflate fail.
            id = R.id.clParentInfo;
            ConstraintLayout clParentInfo = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.clParentInfo);
            if (clParentInfo != null) {
                id = R.id.fiMobile;
                FontIconTextView fiMobile = (FontIconTextView) ViewBindings.findChildViewById(root, R.id.fiMobile);
                if (fiMobile != null) {
                    id = R.id.gpMobileInfo;
                    Group gpMobileInfo = (Group) ViewBindings.findChildViewById(root, R.id.gpMobileInfo);
                    if (gpMobileInfo != null) {
                        id = R.id.gpSkip;
                        Group gpSkip = (Group) ViewBindings.findChildViewById(root, R.id.gpSkip);
                        if (gpSkip != null) {
                            id = R.id.includePermissionButtons;
                            // Only the include's root is found here as a plain View; its children
                            // are found by PermissionsLayoutBinding.bind.
                            View permissionView = ViewBindings.findChildViewById(root, R.id.includePermissionButtons);
                            if (permissionView != null) {
                                PermissionsLayoutBinding bound = PermissionsLayoutBinding.bind(permissionView);
                                id = R.id.ivAlert;
                                ImageView ivAlert = (ImageView) ViewBindings.findChildViewById(root, R.id.ivAlert);
                                if (ivAlert != null) {
                                    id = R.id.svPermission;
                                    ScrollView svPermission = (ScrollView) ViewBindings.findChildViewById(root, R.id.svPermission);
                                    if (svPermission != null) {
                                        id = R.id.tvDescription;
                                        // Each text view lookup casts to IranSansRegularTextView,
                                        // so the layout must declare that type for these ids or
                                        // the cast throws ClassCastException.
                                        IranSansRegularTextView tvDescription = (IranSansRegularTextView) ViewBindings.findChildViewById(root,
                                                R.id.tvDescription);
                                        if (tvDescription != null) {
                                            id = R.id.tvImpressive;
                                            IranSansRegularTextView tvImpressive = (IranSansRegularTextView) ViewBindings.findChildViewById(root,
                                                    R.id.tvImpressive);
                                            if (tvImpressive != null) {
                                                id = R.id.tvMobileAndroid;
                                                IranSansRegularTextView tvMobileAndroid = (IranSansRegularTextView) ViewBindings.findChildViewById(root,
                                                        R.id.tvMobileAndroid);
                                                if (tvMobileAndroid != null) {
                                                    id = R.id.tvMobileModel;
                                                    IranSansRegularTextView tvMobileModel = (IranSansRegularTextView) ViewBindings.findChildViewById(root,
                                                            R.id.tvMobileModel);
                                                    if (tvMobileModel != null) {
                                                        id = R.id.tvMobileModelAndroid;
                                                        IranSansRegularTextView tvMobileModelAndroid = (IranSansRegularTextView) ViewBindings.findChildViewById(root,
                                                                R.id.tvMobileModelAndroid);
                                                        if (tvMobileModelAndroid != null) {
                                                            id = R.id.tvScreenGuideDescription;
                                                            IranSansRegularTextView tvScreenGuideDescription = (IranSansRegularTextView) ViewBindings.findChildViewById(root,
                                                                    R.id.tvScreenGuideDescription);
                                                            if (tvScreenGuideDescription != null) {
                                                                // tvSkip is the last lookup and uses the medium text
                                                                // view type; once it is found, every required view
                                                                // exists.
                                                                id = R.id.tvSkip;
                                                                IranSansMediumTextView tvSkip = (IranSansMediumTextView) ViewBindings.findChildViewById(root,
                                                                        R.id.tvSkip);
                                                                if (tvSkip != null) {
                                                                    // The root must really be a ConstraintLayout, or
                                                                    // this cast throws ClassCastException.
                                                                    return new WizardPermissionBinding(
                                                                            (ConstraintLayout) root,
                                                                            cbSkip,
                                                                            clParentInfo,
                                                                            fiMobile,
                                                                            gpMobileInfo,
                                                                            gpSkip,
                                                                            bound,
                                                                            ivAlert,
                                                                            svPermission,
                                                                            tvDescription,
                                                                            tvImpressive,
                                                                            tvMobileAndroid,
                                                                            tvMobileModel,
                                                                            tvMobileModelAndroid,
                                                                            tvScreenGuideDescription,
                                                                            tvSkip);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message names the missing view through its
        // resource name, and null is returned after the failure call.
        ErrorHelper.fail("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
}
