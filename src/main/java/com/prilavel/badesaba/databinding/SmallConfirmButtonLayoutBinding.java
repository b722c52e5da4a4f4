/*
 * Wraps a two-button layout, cancel and confirm, so callers get both buttons as typed fields. Both
 * inflate overloads build R.layout.small_confirm_button_layout and pass its root to bind. bind
 * looks up the two buttons in turn and throws if either is absent. Otherwise it builds the binding
 * around the ConstraintLayout root.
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
import com.prilavel.base.ui.customwidget.button.MaterialButtonRegular;

public final class SmallConfirmButtonLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButtonRegular cancelBtn;

    @NonNull
    public final MaterialButtonRegular confirmBtn;

    private SmallConfirmButtonLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButtonRegular cancelBtn, @NonNull MaterialButtonRegular confirmBtn) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmallConfirmButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SmallConfirmButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root. A given parent
        // only supplies LayoutParams, and attaching is done by addView when asked, which then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.small_confirm_button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmallConfirmButtonLayoutBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block; the last looked-up id is then reported.
        int id;
        missingId: {
            // cancel_btn is checked before confirm_btn, so if both are missing the message names
            // cancel_btn.
            id = R.id.cancel_btn;
            MaterialButtonRegular cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            MaterialButtonRegular confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the root is not a ConstraintLayout; it runs
            // only after both buttons were found.
            return new SmallConfirmButtonLayoutBinding((ConstraintLayout) rootView, cancelBtn,
                    confirmBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
