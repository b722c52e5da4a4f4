/*
 * Inflates or wraps the notification_popup layout and holds its FrameLayout root with two image
 * views and one LinearLayout. Besides its own inflate overloads, NotificationPopupBigBinding calls
 * its bind on an included view. In that case the included view's root must be a FrameLayout, and
 * all three ids must sit under it. Any absent id stops the lookup and produces a
 * NullPointerException that names it.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

/**
 * When nested inside NotificationPopupBigBinding, this holder is created before the outer one and
 * becomes its includePopupContent field.
 */
public final class NotificationPopupBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivPopupContent;

    @NonNull
    public final ImageView ivPopupTitle;

    @NonNull
    public final LinearLayout llPopupContent;

    private NotificationPopupBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPopupContent,
            @NonNull ImageView ivPopupTitle, @NonNull LinearLayout llPopupContent) {
        this.rootView = rootView;
        this.ivPopupContent = ivPopupContent;
        this.ivPopupTitle = ivPopupTitle;
        this.llPopupContent = llPopupContent;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater builds layout params from the parent but does not attach, so the returned
        // view is this layout's root.
        View root = inflater.inflate(R.layout.notification_popup, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent set to true fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationPopupBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // The checks run in order: iv_popup_content, then iv_popup_title, then ll_popup_content.
        // If several are absent, only the first is named.
        missingId: {
            id = R.id.iv_popup_content;
            ImageView ivPopupContent = ViewBindings.findChildViewById(rootView, id);
            if (ivPopupContent == null) {
                break missingId;
            }

            id = R.id.iv_popup_title;
            ImageView ivPopupTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivPopupTitle == null) {
                break missingId;
            }

            id = R.id.ll_popup_content;
            LinearLayout llPopupContent = ViewBindings.findChildViewById(rootView, id);
            if (llPopupContent == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with a ClassCastException,
            // including when the view was passed in as an include.
            return new NotificationPopupBinding((FrameLayout) rootView, ivPopupContent, ivPopupTitle, llPopupContent);
        }
        // id still holds the failed id, and getResourceName expands it to its package:type/name
        // form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
