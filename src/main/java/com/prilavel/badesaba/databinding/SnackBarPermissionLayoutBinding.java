/*
 * Wraps a snack bar layout with a close image, a message text and a button text, rooted at a
 * RelativeLayout. inflate builds R.layout.snack_bar_permission_layout and passes the root to bind.
 * bind looks up iv_close, snack_button_tv and snack_message_tv in that order. It names the first
 * absent one in the thrown exception, and otherwise fills all four fields.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class SnackBarPermissionLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * The root RelativeLayout itself, exposed both here and through getRoot.
     */
    @NonNull
    public final RelativeLayout snackBarLayout;

    @NonNull
    public final IranSansMediumTextView snackButtonTv;

    @NonNull
    public final IranSansRegularTextView snackMessageTv;

    private SnackBarPermissionLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivClose, @NonNull RelativeLayout snackBarLayout,
            @NonNull IranSansMediumTextView snackButtonTv,
            @NonNull IranSansRegularTextView snackMessageTv) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.snackBarLayout = snackBarLayout;
        this.snackButtonTv = snackButtonTv;
        this.snackMessageTv = snackMessageTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnackBarPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackBarPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root; when attachToParent is
        // true the root is added afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.snack_bar_permission_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnackBarPermissionLayoutBinding bind(@NonNull View rootView) {
        // A missing child breaks out of the block; the last looked-up id is then reported.
        int id;
        missingId: {
            id = R.id.iv_close;
            // A null result here ends binding before the root cast below, so a missing close image
            // is reported even when the root has the wrong type.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // No lookup is needed for the root; the cast throws ClassCastException if the layout
            // root is not a RelativeLayout.
            RelativeLayout snackBarLayout = (RelativeLayout) rootView;

            id = R.id.snack_button_tv;
            IranSansMediumTextView snackButtonTv = ViewBindings.findChildViewById(rootView, id);
            if (snackButtonTv == null) {
                break missingId;
            }

            id = R.id.snack_message_tv;
            IranSansRegularTextView snackMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (snackMessageTv == null) {
                break missingId;
            }

            return new SnackBarPermissionLayoutBinding((RelativeLayout) rootView, ivClose,
                    snackBarLayout, snackButtonTv, snackMessageTv);
        }
        // The name comes out in package:type/entry form, for example
        // com.prilavel.badesaba:id/iv_close when the close image is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
