/*
 * Binds the general_hint_layout card to typed fields for an action button, a close icon, a warning
 * title with its icon, a description and an inner ConstraintLayout. bind searches for six children
 * by id in field order, stops at the first one absent and throws with its resource name; otherwise
 * it returns a binding holding them all. The card root is exposed both through getRoot and through
 * the public cvAlert field.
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
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class GeneralHintLayoutBinding implements ViewBinding {
    /**
     * This is also stored as cvAlert; bind casts the root to MaterialCardView, so the layout root
     * must be a card.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButtonRegular btnAction;

    /**
     * It refers to the same object as rootView, giving callers a public field for the card
     * alongside getRoot.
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

    private GeneralHintLayoutBinding(@NonNull MaterialCardView rootView,
                                     @NonNull MaterialButtonRegular btnAction, @NonNull MaterialCardView cvAlert,
                                     @NonNull ConstraintLayout rootAlertHint, @NonNull FontIconTextView tvClose,
                                     @NonNull IranSansRegularTextView tvDescription,
                                     @NonNull IranSansMediumTextView tvWarning,
                                     @NonNull FontIconTextView tvWarningIcon) {
        this.rootView = rootView;
        this.btnAction = btnAction;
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
    public static GeneralHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GeneralHintLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params from parent
        // while still returning the card itself, which bind then casts; attachment happens
        // separately below.
        View root = inflater.inflate(R.layout.general_hint_layout, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers that attach must
        // pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GeneralHintLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The block ends with a return, so control reaches the throw below only through a break,
        // and id then holds the lookup that failed. For example, if tv_close is missing, the
        // message names tv_close and the three later views are never searched.
        missingId: {
            id = R.id.btn_action;
            MaterialButtonRegular btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            // The card is the root itself rather than a descendant, so it is taken by a cast
            // instead of a lookup and can never be reported missing.
            MaterialCardView cvAlert = (MaterialCardView) rootView;

            id = R.id.root_alert_hint;
            ConstraintLayout rootAlertHint = ViewBindings.findChildViewById(rootView, id);
            if (rootAlertHint == null) {
                break missingId;
            }

            id = R.id.tv_close;
            FontIconTextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose == null) {
                break missingId;
            }

            id = R.id.tv_description;
            IranSansRegularTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_warning;
            IranSansMediumTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvWarning == null) {
                break missingId;
            }

            id = R.id.tv_warning_icon;
            FontIconTextView tvWarningIcon = ViewBindings.findChildViewById(rootView, id);
            if (tvWarningIcon == null) {
                break missingId;
            }

            return new GeneralHintLayoutBinding((MaterialCardView) rootView, btnAction, cvAlert, rootAlertHint,
                    tvClose, tvDescription, tvWarning, tvWarningIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
