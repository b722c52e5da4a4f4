/*
 * Wraps a snack bar layout with a single message text under a CoordinatorLayout root. inflate
 * builds R.layout.snack_sms_reference_layout and passes the root to bind. bind casts the root,
 * looks up snack_message_tv, and either throws naming that id or returns the binding.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

public final class SnackSmsReferenceLayoutBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final CoordinatorLayout smsSnackBarLayout;

    @NonNull
    public final IranSansMediumTextView snackMessageTv;

    private SnackSmsReferenceLayoutBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout smsSnackBarLayout,
            @NonNull IranSansMediumTextView snackMessageTv) {
        this.rootView = rootView;
        this.smsSnackBarLayout = smsSnackBarLayout;
        this.snackMessageTv = snackMessageTv;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnackSmsReferenceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackSmsReferenceLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent supplies LayoutParams only; attaching happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.snack_sms_reference_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnackSmsReferenceLayoutBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block; the last looked-up id is then reported.
        int id;
        missingId: {
            // The root cast comes first here, so a root that is not a CoordinatorLayout throws
            // ClassCastException before the message view is checked.
            CoordinatorLayout smsSnackBarLayout = (CoordinatorLayout) rootView;

            id = R.id.snack_message_tv;
            IranSansMediumTextView snackMessageTv = ViewBindings.findChildViewById(rootView, id);
            // This is the only lookup, so whenever the block is left early, id holds
            // snack_message_tv and the exception names it.
            if (snackMessageTv == null) {
                break missingId;
            }

            return new SnackSmsReferenceLayoutBinding((CoordinatorLayout) rootView,
                    smsSnackBarLayout, snackMessageTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
