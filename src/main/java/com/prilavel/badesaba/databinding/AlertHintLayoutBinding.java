/*
 * Gives typed access to alert_hint_layout, whose root is a MaterialCardView. The root is stored
 * twice, as the private root and as the public cvAlert, because cvAlert is the root itself and no
 * lookup is made for it. The inflate overloads end in bind, which casts the root and then finds
 * the four remaining children by id. A binding is returned only when all four are present, and the
 * first missing one raises NullPointerException naming it.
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

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class AlertHintLayoutBinding implements ViewBinding {
    /**
     * Same object as cvAlert; getRoot and cvAlert return one view.
     */
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Taken from the root by a cast, not from a search, so it can never be missing.
     */
    @NonNull
    public final MaterialCardView cvAlert;

    @NonNull
    public final ConstraintLayout rootAlertHint;

    @NonNull
    public final FontIconTextView tvClose;

    @NonNull
    public final IranSansRegularTextView tvDescription;

    @NonNull
    public final IranSansMediumTextView tvWarning;

    @NonNull
    public final FontIconTextView tvWarningIcon;

    /**
     * Private; only bind calls it, passing rootView for both of the first two parameters.
     */
    private AlertHintLayoutBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView cvAlert,
            @NonNull ConstraintLayout rootAlertHint, @NonNull FontIconTextView tvClose,
            @NonNull IranSansRegularTextView tvDescription,
            @NonNull IranSansMediumTextView tvWarning, @NonNull FontIconTextView tvWarningIcon) {
        this.rootView = rootView;
        this.cvAlert = cvAlert;
        this.rootAlertHint = rootAlertHint;
        this.tvClose = tvClose;
        this.tvDescription = tvDescription;
        this.tvWarning = tvWarning;
        this.tvWarningIcon = tvWarningIcon;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AlertHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so no container layout params are set.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlertHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that inflate returns this layout's root; if attachToParent is true,
        // parent must be non-null for the step that follows.
        View root = inflater.inflate(R.layout.alert_hint_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AlertHintLayoutBinding.bind(root);
    }

    @NonNull
    public static AlertHintLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves its id for the error.
        int id;
        missingId: {
            // Runs before any id is assigned, so a root that is not a MaterialCardView throws
            // ClassCastException here, before any child is searched.
            MaterialCardView cvAlert = (MaterialCardView) rootView;

            id = R.id.root_alert_hint;
            // findChildViewById searches only below the root; root_alert_hint must be a
            // descendant, not the card itself.
            ConstraintLayout rootAlertHint = ViewBindings.findChildViewById(rootView, id);
            if (rootAlertHint == null) {
                break missingId;
            }

            id = R.id.tvClose;
            FontIconTextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            IranSansRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvWarning;
            IranSansMediumTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }

            id = R.id.tvWarningIcon;
            FontIconTextView tvWarningIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningIcon == null) {
                break missingId;
            }

            // Passes the same rootView as both root and cvAlert.
            return new AlertHintLayoutBinding((MaterialCardView) rootView, cvAlert, rootAlertHint,
                    tvClose, tvDescription, tvWarning, tvWarningIcon);
        }
        // Only a break reaches here; id holds the first of root_alert_hint, tvClose,
        // tvDescription, tvWarning and tvWarningIcon that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
