/*
 * Wraps the switch-profile-changes bottom sheet layout in an object that holds its submit button
 * and two text views as typed fields. The inflate overloads build the layout and pass its root to
 * bind, which finds each child by id and either returns a new instance or throws, naming the first
 * view it could not find. bind can also be called on a view inflated elsewhere.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.button.MaterialButtonMedium;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class SwitchProfileChangesBottomSheetLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButtonMedium btnSubmit;
    @NonNull
    public final IranSansRegularTextView tvDescription;
    @NonNull
    public final IranSansRegularTextView tvTitle;

    private SwitchProfileChangesBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
                                                         @NonNull MaterialButtonMedium btnSubmit, @NonNull IranSansRegularTextView tvDescription,
                                                         @NonNull IranSansRegularTextView tvTitle) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SwitchProfileChangesBottomSheetLayoutBinding bind(@NonNull View rootView) {
        // id always holds the lookup in progress, so the message after the block names the view
        // that failed; for example, if btn_submit is found but tv_description is not, id is
        // R.id.tv_description at the break.
        int id;
        missingId:
        {
            id = R.id.btn_submit;
            MaterialButtonMedium btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit != null) {
                id = R.id.tv_description;
                IranSansRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
                if (tvDescription != null) {
                    id = R.id.tv_title;
                    IranSansRegularTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // Reached only once all three children exist; a root that is not a
                        // ConstraintLayout throws ClassCastException here.
                        return new SwitchProfileChangesBottomSheetLayoutBinding((ConstraintLayout) rootView,
                                btnSubmit, tvDescription, tvTitle);
                    }
                }
            }
            break missingId;
        }
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @NonNull
    public static SwitchProfileChangesBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwitchProfileChangesBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params while attach stays false; attaching is
        // done by hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.switch_profile_changes_bottom_sheet_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
