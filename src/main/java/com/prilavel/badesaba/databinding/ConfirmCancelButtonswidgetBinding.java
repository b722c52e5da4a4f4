/*
 * Binds the confirm_cancel_buttonswidget layout, a LinearLayout holding plain cancel and confirm
 * Buttons, to public final fields. inflate builds the tree and calls bind. bind finds the cancel
 * button, then the confirm button, by id and returns an instance only when both are present;
 * otherwise it throws a NullPointerException naming the first missing id. The root is exposed both
 * through getRoot() and through confirmCancelButtonswidgetLlRoot, which refer to the same
 * LinearLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class ConfirmCancelButtonswidgetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button cancelBtn;

    @NonNull
    public final Button confirmBtn;

    /**
     * Filled by casting the root in bind, not by an id lookup.
     */
    @NonNull
    public final LinearLayout confirmCancelButtonswidgetLlRoot;

    private ConfirmCancelButtonswidgetBinding(@NonNull LinearLayout rootView,
                                              @NonNull Button cancelBtn, @NonNull Button confirmBtn,
                                              @NonNull LinearLayout confirmCancelButtonswidgetLlRoot) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.confirmBtn = confirmBtn;
        this.confirmCancelButtonswidgetLlRoot = confirmCancelButtonswidgetLlRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmCancelButtonswidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmCancelButtonswidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated LinearLayout as the return value. Attachment, when
        // requested, is done by addView.
        View root = inflater.inflate(R.layout.confirm_cancel_buttonswidget, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmCancelButtonswidgetBinding bind(@NonNull View rootView) {
        int id;
        // These ids use underscores, cancel_btn and confirm_btn, unlike the camel-case ids in the
        // confirm button layout binding. Both lookups must succeed before the root is cast.
        missingId: {
            id = R.id.cancel_btn;
            Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (cancelBtn == null) {
                break missingId;
            }

            id = R.id.confirm_btn;
            Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
            if (confirmBtn == null) {
                break missingId;
            }

            // The cast comes after both lookups, so a missing button is reported before a wrong
            // root type could throw ClassCastException.
            LinearLayout confirmCancelButtonswidgetLlRoot = (LinearLayout) rootView;

            return new ConfirmCancelButtonswidgetBinding((LinearLayout) rootView, cancelBtn,
                    confirmBtn, confirmCancelButtonswidgetLlRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
