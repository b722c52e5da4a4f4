/*
 * Gives typed access to the confirm_button_layout tree, a ConstraintLayout root holding cancel and
 * confirm buttons of type MaterialButtonRegular. inflate builds the tree and passes it to bind.
 * bind looks up cancelBtn, then confirmBtn, and returns a binding only when both exist. The
 * binding holds only these three view references and adds no behavior of its own.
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

public final class ConfirmButtonLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButtonRegular cancelBtn;

    @NonNull
    public final MaterialButtonRegular confirmBtn;

    private ConfirmButtonLayoutBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull MaterialButtonRegular cancelBtn,
                                       @NonNull MaterialButtonRegular confirmBtn) {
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
    public static ConfirmButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false for the inflater. Attaching, if asked, goes through addView, so the
        // method still returns the ConstraintLayout.
        View root = inflater.inflate(R.layout.confirm_button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmButtonLayoutBinding bind(@NonNull View rootView) {
        int id;
        // cancelBtn is checked first, so when both buttons are absent the message names cancelBtn.
        // A missing confirm button on its own yields a message naming confirmBtn.
        missingId: {
            id = R.id.cancelBtn;
            MaterialButtonRegular cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirmBtn;
            MaterialButtonRegular confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new ConfirmButtonLayoutBinding((ConstraintLayout) rootView, cancelBtn, confirmBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
