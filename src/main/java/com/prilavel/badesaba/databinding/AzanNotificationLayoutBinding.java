/*
 * Gives typed access to the four ImageViews of azan_notification_layout under a LinearLayout root.
 * It is used on its own through inflate, and also by AzanNotificationLayoutBigBinding, which calls
 * bind on the view found under include_azan_small_content. bind checks all four children in order
 * and throws NullPointerException naming the first one missing. A returned binding therefore
 * always has all four views set.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class AzanNotificationLayoutBinding implements ViewBinding {
    /**
     * When this binding is nested, this root is the included view found by the enclosing binding,
     * not a freshly inflated tree.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAzan;

    @NonNull
    public final ImageView ivAzanIcon;

    @NonNull
    public final ImageView ivAzanOfogh;

    @NonNull
    public final ImageView ivRemind;

    /**
     * Private; bind passes the four image views in this parameter order.
     */
    private AzanNotificationLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAzan,
            @NonNull ImageView ivAzanIcon, @NonNull ImageView ivAzanOfogh,
            @NonNull ImageView ivRemind) {
        this.rootView = rootView;
        this.ivAzan = ivAzan;
        this.ivAzanIcon = ivAzanIcon;
        this.ivAzanOfogh = ivAzanOfogh;
        this.ivRemind = ivRemind;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AzanNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AzanNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so this layout's root, not parent, is passed to bind. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.azan_notification_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return AzanNotificationLayoutBinding.bind(root);
    }

    @NonNull
    public static AzanNotificationLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one leaves its id for the error.
        int id;
        // If iv_azan_ofogh is missing, iv_azan and iv_azan_icon were found, id is
        // R.id.iv_azan_ofogh, and iv_remind is not searched.
        missingId: {
            id = R.id.iv_azan;
            ImageView ivAzan = ViewBindings.findChildViewById(rootView, id);
            if (ivAzan == null) {
                break missingId;
            }

            id = R.id.iv_azan_icon;
            ImageView ivAzanIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAzanIcon == null) {
                break missingId;
            }

            id = R.id.iv_azan_ofogh;
            ImageView ivAzanOfogh = ViewBindings.findChildViewById(rootView, id);
            if (ivAzanOfogh == null) {
                break missingId;
            }

            id = R.id.iv_remind;
            ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
            if (ivRemind == null) {
                break missingId;
            }

            // The included or inflated root must be a LinearLayout, or this cast throws
            // ClassCastException after all four lookups succeed.
            return new AzanNotificationLayoutBinding((LinearLayout) rootView, ivAzan, ivAzanIcon,
                    ivAzanOfogh, ivRemind);
        }
        // getResourceName turns the last id tried into package:type/name; when nested, this
        // message reaches the caller of the outer bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
