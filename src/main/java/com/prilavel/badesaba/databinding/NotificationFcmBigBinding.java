/*
 * Inflates or wraps the notification_fcm_big layout and returns typed references to its
 * RelativeLayout root and ten descendant views, so callers skip their own id lookups. Both inflate
 * overloads pass the inflated root to bind. bind resolves each required id under that root in a
 * fixed order and builds the holder only when all of them are found. The holder keeps no state
 * beyond these final references, which the private constructor sets once.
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
 * Instances come only from bind, directly or through inflate, so each public field holds a view
 * that bind actually found.
 */
public final class NotificationFcmBigBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivDescription;

    @NonNull
    public final ImageView ivFcmLogo;

    @NonNull
    public final ImageView ivFcmPic;

    @NonNull
    public final ImageView ivOpenFcmContent;

    @NonNull
    public final ImageView ivOpenFcmContent2;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout llButtonsRoot;

    @NonNull
    public final RelativeLayout llFcmRoot;

    @NonNull
    public final RelativeLayout rlFcmTitleRoot;

    private NotificationFcmBigBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackground,
            @NonNull ImageView ivDescription, @NonNull ImageView ivFcmLogo, @NonNull ImageView ivFcmPic,
            @NonNull ImageView ivOpenFcmContent, @NonNull ImageView ivOpenFcmContent2, @NonNull ImageView ivTitle,
            @NonNull LinearLayout llButtonsRoot, @NonNull RelativeLayout llFcmRoot,
            @NonNull RelativeLayout rlFcmTitleRoot) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivDescription = ivDescription;
        this.ivFcmLogo = ivFcmLogo;
        this.ivFcmPic = ivFcmPic;
        this.ivOpenFcmContent = ivOpenFcmContent;
        this.ivOpenFcmContent2 = ivOpenFcmContent2;
        this.ivTitle = ivTitle;
        this.llButtonsRoot = llButtonsRoot;
        this.llFcmRoot = llFcmRoot;
        this.rlFcmTitleRoot = rlFcmTitleRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationFcmBigBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no parent from which to build layout params, so the
        // root's own layout_ attributes are dropped and it stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationFcmBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params for the root from the
        // parent without attaching it. Attaching separately keeps the returned view the layout's
        // own root rather than the parent.
        View root = inflater.inflate(R.layout.notification_fcm_big, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationFcmBigBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // The checks run in this order, so when several views are absent, only the first one in
        // the order is reported.
        missingId: {
            id = R.id.iv_background;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_description;
            ImageView ivDescription = ViewBindings.findChildViewById(rootView, id);
            if (ivDescription == null) {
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

            id = R.id.iv_open_fcm_content;
            ImageView ivOpenFcmContent = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenFcmContent == null) {
                break missingId;
            }

            id = R.id.iv_open_fcm_content_2;
            ImageView ivOpenFcmContent2 = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenFcmContent2 == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.ll_buttons_root;
            LinearLayout llButtonsRoot = ViewBindings.findChildViewById(rootView, id);
            if (llButtonsRoot == null) {
                break missingId;
            }

            id = R.id.ll_fcm_root;
            RelativeLayout llFcmRoot = ViewBindings.findChildViewById(rootView, id);
            if (llFcmRoot == null) {
                break missingId;
            }

            id = R.id.rl_fcm_title_root;
            RelativeLayout rlFcmTitleRoot = ViewBindings.findChildViewById(rootView, id);
            if (rlFcmTitleRoot == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a RelativeLayout. A root of another type
            // fails here with a ClassCastException instead of the missing-view error.
            return new NotificationFcmBigBinding((RelativeLayout) rootView, ivBackground, ivDescription, ivFcmLogo,
                    ivFcmPic, ivOpenFcmContent, ivOpenFcmContent2, ivTitle, llButtonsRoot, llFcmRoot, rlFcmTitleRoot);
        }
        // This is reached only through a break, so id still holds the id that failed.
        // getResourceName turns it into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
