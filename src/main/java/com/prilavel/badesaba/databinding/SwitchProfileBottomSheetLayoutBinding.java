/*
 * Binds switch_profile_bottom_sheet_layout: a ConstraintLayout root with a MaterialButtonMedium, a
 * RecyclerView and two IranSansRegularTextView fields. Callers get a binding from inflate, which
 * builds the layout and calls bind, or from bind on an existing tree. bind resolves the four
 * children in the order btnSubmit, rvUserProfiles, tvChooseYourProfile, tvProfileDescription and
 * throws on the first one missing, so a returned binding holds all of them.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

/**
 * The constructor is private, so instances come only from bind, where each view has already been
 * checked for null.
 */
public final class SwitchProfileBottomSheetLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButtonMedium btnSubmit;

    @NonNull
    public final RecyclerView rvUserProfiles;

    @NonNull
    public final IranSansRegularTextView tvChooseYourProfile;

    @NonNull
    public final IranSansRegularTextView tvProfileDescription;

    private SwitchProfileBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButtonMedium btnSubmit, @NonNull RecyclerView rvUserProfiles,
            @NonNull IranSansRegularTextView tvChooseYourProfile,
            @NonNull IranSansRegularTextView tvProfileDescription) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.rvUserProfiles = rvUserProfiles;
        this.tvChooseYourProfile = tvChooseYourProfile;
        this.tvProfileDescription = tvProfileDescription;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent and no attaching. The caller adds getRoot to a container itself.
     */
    @NonNull
    public static SwitchProfileBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchProfileBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for parent
        // without adding the root. The addView below does the adding only on request, and then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.switch_profile_bottom_sheet_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwitchProfileBottomSheetLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_submit;
            MaterialButtonMedium btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.rv_user_profiles;
            RecyclerView rvUserProfiles = ViewBindings.findChildViewById(rootView, id);
            if (rvUserProfiles == null) {
                break missingId;
            }

            id = R.id.tv_choose_your_profile;
            IranSansRegularTextView tvChooseYourProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseYourProfile == null) {
                break missingId;
            }

            id = R.id.tv_profile_description;
            IranSansRegularTextView tvProfileDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileDescription == null) {
                break missingId;
            }

            // All four children were found at this point. The root is cast to ConstraintLayout
            // here, so a different root type throws ClassCastException rather than a missing-view
            // error.
            return new SwitchProfileBottomSheetLayoutBinding((ConstraintLayout) rootView, btnSubmit,
                    rvUserProfiles, tvChooseYourProfile, tvProfileDescription);
        }
        // Example: if rv_user_profiles is missing, btnSubmit was found, but id is
        // R.id.rv_user_profiles at the break, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
