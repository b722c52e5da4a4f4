/*
 * Gives typed access to azan_notification_layout_big, a RelativeLayout that contains one included
 * layout and a settings ImageView. bind finds the included view and binds it again with
 * AzanNotificationLayoutBinding, so that field holds a nested binding rather than a plain view. It
 * then looks up iv_azan_settings. The nested bind can throw its own NullPointerException before
 * this class's checks finish.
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

public final class AzanNotificationLayoutBigBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding for the included layout; its getRoot is the view found under
     * include_azan_small_content.
     */
    @NonNull
    public final AzanNotificationLayoutBinding includeAzanSmallContent;

    @NonNull
    public final ImageView ivAzanSettings;

    private AzanNotificationLayoutBigBinding(@NonNull RelativeLayout rootView,
            @NonNull AzanNotificationLayoutBinding includeAzanSmallContent,
            @NonNull ImageView ivAzanSettings) {
        this.rootView = rootView;
        this.includeAzanSmallContent = includeAzanSmallContent;
        this.ivAzanSettings = ivAzanSettings;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AzanNotificationLayoutBigBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AzanNotificationLayoutBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so that the layout's own root reaches bind. If attachToParent is true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.azan_notification_layout_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AzanNotificationLayoutBigBinding.bind(root);
    }

    @NonNull
    public static AzanNotificationLayoutBigBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves its id for the error.
        int id;
        // If include_azan_small_content is missing, id names it. If iv_azan_settings is missing,
        // id names that one instead.
        missingId: {
            id = R.id.include_azan_small_content;
            View includeAzanSmallContent = ViewBindings.findChildViewById(rootView, id);
            if (includeAzanSmallContent == null) {
                break missingId;
            }
            // The nested bind checks the included layout's four image views. A missing one throws
            // from inside that bind, naming the inner id, before iv_azan_settings is searched.
            AzanNotificationLayoutBinding binding_includeAzanSmallContent = AzanNotificationLayoutBinding.bind(includeAzanSmallContent);

            id = R.id.iv_azan_settings;
            ImageView ivAzanSettings = ViewBindings.findChildViewById(rootView, id);
            if (ivAzanSettings == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast; child lookups never check the
            // root's type.
            return new AzanNotificationLayoutBigBinding((RelativeLayout) rootView,
                    binding_includeAzanSmallContent, ivAzanSettings);
        }
        // Reached only by a break in this block; errors from the nested bind have already left the
        // method.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
