/*
 * Binds the views of the exact-alarm and notification permission screen layout into typed fields,
 * so callers use references instead of id lookups. Both inflate overloads build the view tree from
 * the layout resource, optionally attach it to a parent, and then pass it to bind. bind finds each
 * required child by id, and for the two included layouts it delegates to their own binding
 * classes. getRoot hands back the top ConstraintLayout that the caller sets as content or adds to
 * a hierarchy.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.IranSansRegularButton;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class ActivityExactAlarmAndNotificationPermissionBinding implements ViewBinding {
    @NonNull
    public final IranSansRegularButton btnSkip;
    @NonNull
    public final MaterialCheckBox cbSkipPage;
    /**
     * Holds the binding object for an included layout rather than a plain view, so that layout's
     * children are reached through its own fields.
     */
    @NonNull
    public final LayoutWizardNotificationPermissionBinding includePermission;
    @NonNull
    public final LayoutWizardPermissionWarningsBinding includePermissionWarnings;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llSkipCheckBoxRoot;
    /**
     * Private and reachable only through getRoot, which returns the same instance every time.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final IranSansMediumTextView tvSkip;

    private ActivityExactAlarmAndNotificationPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull IranSansRegularButton btnSkip, @NonNull MaterialCheckBox cbSkipPage, @NonNull LayoutWizardNotificationPermissionBinding includePermission, @NonNull LayoutWizardPermissionWarningsBinding includePermissionWarnings, @NonNull ImageView ivLogo, @NonNull LinearLayout llSkipCheckBoxRoot, @NonNull IranSansMediumTextView tvSkip) {
        this.rootView = rootView;
        this.btnSkip = btnSkip;
        this.cbSkipPage = cbSkipPage;
        this.includePermission = includePermission;
        this.includePermissionWarnings = includePermissionWarnings;
        this.ivLogo = ivLogo;
        this.llSkipCheckBoxRoot = llSkipCheckBoxRoot;
        this.tvSkip = tvSkip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityExactAlarmAndNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is created detached and the inflater has no parent to
        // build its layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExactAlarmAndNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach. The parent is given only for layout params, and
        // the view is added by hand below. A true attachToParent therefore needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_exact_alarm_and_notification_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every route out of inflate goes through bind, so a layout lacking any required view
        // fails here rather than on later field access.
        return bind(root);
    }

    @NonNull
    public static ActivityExactAlarmAndNotificationPermissionBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below, reporting the id last looked up.
        int id;
        // Views are checked in a fixed order, and the first one missing ends the search, so only
        // that id is reported. For example, if both cb_skip_page and tv_skip are absent, id still
        // holds R.id.cb_skip_page when the break happens, and only that name appears in the error.
        missingId: {
            id = R.id.btn_skip;
            IranSansRegularButton btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.cb_skip_page;
            MaterialCheckBox cbSkipPage = ViewBindings.findChildViewById(rootView, id);
            if (cbSkipPage == null) {
                break missingId;
            }

            id = R.id.include_permission;
            // An included layout is found as a plain View and then wrapped by its binding's bind,
            // which applies the same missing-view check to its own children.
            View includePermission = ViewBindings.findChildViewById(rootView, id);
            LayoutWizardNotificationPermissionBinding binding_includePermission;
            if (includePermission != null) {
                binding_includePermission = LayoutWizardNotificationPermissionBinding.bind(includePermission);
            } else {
                break missingId;
            }

            id = R.id.include_permission_warnings;
            View includePermissionWarnings = ViewBindings.findChildViewById(rootView, id);
            LayoutWizardPermissionWarningsBinding binding_includePermissionWarnings;
            if (includePermissionWarnings != null) {
                binding_includePermissionWarnings = LayoutWizardPermissionWarningsBinding.bind(includePermissionWarnings);
            } else {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ll_skip_check_box_root;
            LinearLayout llSkipCheckBoxRoot = ViewBindings.findChildViewById(rootView, id);
            if (llSkipCheckBoxRoot == null) {
                break missingId;
            }

            id = R.id.tv_skip;
            IranSansMediumTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
            if (tvSkip == null) {
                break missingId;
            }

            // The cast requires the passed view to be the layout's ConstraintLayout root; any
            // other view type fails here with a ClassCastException.
            return new ActivityExactAlarmAndNotificationPermissionBinding((ConstraintLayout) rootView, btnSkip,
                    cbSkipPage, binding_includePermission, binding_includePermissionWarnings, ivLogo,
                    llSkipCheckBoxRoot, tvSkip);
        }
        // getResourceName turns the numeric id into a readable package:id/name string, so the
        // message names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
