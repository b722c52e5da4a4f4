/*
 * Wraps a snack bar layout with a close image, a button text and a message text under a
 * CoordinatorLayout root. inflate builds R.layout.snack_help_play_azan_layout and passes the root
 * to bind. bind checks iv_close, snack_button_tv and snack_message_tv in that order and throws
 * with the first missing id. Otherwise it wraps the root and the three children.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class SnackHelpPlayAzanLayoutBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Same object as the root returned by getRoot; bind takes it by cast, not by id.
     */
    @NonNull
    public final CoordinatorLayout snackBarLayout;

    @NonNull
    public final IranSansRegularTextView snackButtonTv;

    @NonNull
    public final IranSansMediumTextView snackMessageTv;

    private SnackHelpPlayAzanLayoutBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageView ivClose, @NonNull CoordinatorLayout snackBarLayout,
            @NonNull IranSansRegularTextView snackButtonTv,
            @NonNull IranSansMediumTextView snackMessageTv) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.snackBarLayout = snackBarLayout;
        this.snackButtonTv = snackButtonTv;
        this.snackMessageTv = snackMessageTv;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnackHelpPlayAzanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no container LayoutParams and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackHelpPlayAzanLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.snack_help_play_azan_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnackHelpPlayAzanLayoutBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block; the last looked-up id is then reported.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Runs only after iv_close was found; the cast throws ClassCastException if the root
            // is not a CoordinatorLayout.
            CoordinatorLayout snackBarLayout = (CoordinatorLayout) rootView;

            id = R.id.snack_button_tv;
            // findChildViewById takes its return type from this variable, so a view of another
            // type under this id fails at the assignment instead of returning null.
            IranSansRegularTextView snackButtonTv = ViewBindings.findChildViewById(rootView, id);
            if (snackButtonTv == null) {
                break missingId;
            }

            id = R.id.snack_message_tv;
            IranSansMediumTextView snackMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (snackMessageTv == null) {
                break missingId;
            }

            return new SnackHelpPlayAzanLayoutBinding((CoordinatorLayout) rootView, ivClose,
                    snackBarLayout, snackButtonTv, snackMessageTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
