/*
 * Inflates or wraps the notification_fcm layout and exposes its RelativeLayout root plus four
 * image views and one LinearLayout as final references. Both inflate overloads hand the inflated
 * root to bind. bind looks up the five ids in a fixed order and throws, naming the first one that
 * is absent. It follows the same steps as the notification_fcm_big holder, over a smaller set of
 * views.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

/**
 * bind is the only path to the private constructor, so a holder exists only when all five views
 * were found.
 */
public final class NotificationFcmBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivFcmLogo;

    @NonNull
    public final ImageView ivFcmPic;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout llContentsRoot;

    private NotificationFcmBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackground,
            @NonNull ImageView ivFcmLogo, @NonNull ImageView ivFcmPic, @NonNull ImageView ivTitle,
            @NonNull LinearLayout llContentsRoot) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivFcmLogo = ivFcmLogo;
        this.ivFcmPic = ivFcmPic;
        this.ivTitle = ivTitle;
        this.llContentsRoot = llContentsRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationFcmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationFcmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout params only. Adding the root is left to the next step, so the
        // root, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.notification_fcm, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationFcmBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // When more than one id is absent, the error names only the first in this sequence, for
        // example iv_background before iv_title.
        missingId: {
            id = R.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_fcm_logo;
            ImageView ivFcmLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivFcmLogo == null) {
                break missingId;
            }

            id = R.id.iv_fcm_pic;
            ImageView ivFcmPic = ViewBindings.findChildViewById(rootView, id);
            if (ivFcmPic == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.ll_contents_root;
            LinearLayout llContentsRoot = ViewBindings.findChildViewById(rootView, id);
            if (llContentsRoot == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout, or a ClassCastException
            // is thrown instead of the missing-view error.
            return new NotificationFcmBinding((RelativeLayout) rootView, ivBackground, ivFcmLogo, ivFcmPic, ivTitle,
                    llContentsRoot);
        }
        // id keeps the value from the failed check, and getResourceName gives its full resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
