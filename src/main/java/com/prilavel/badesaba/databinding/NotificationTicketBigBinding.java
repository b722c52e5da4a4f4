/*
 * Wraps the notification_ticket_big layout, a LinearLayout root with two required image views.
 * inflate builds the tree, and bind looks up ivTitle and then ivViewReply. If either is missing,
 * bind throws NullPointerException with that view's resource name; otherwise it returns the filled
 * binding.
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

public final class NotificationTicketBigBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final ImageView ivViewReply;

    private NotificationTicketBigBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivTitle, @NonNull ImageView ivViewReply) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.ivViewReply = ivViewReply;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationTicketBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationTicketBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added manually below. A null
        // parent therefore only works when attachToParent is false.
        View root = inflater.inflate(R.layout.notification_ticket_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationTicketBigBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the lookup that is currently running, so a break out of this block
        // reports exactly the view that was not found. If ivTitle is missing, ivViewReply is never
        // looked up.
        missingId: {
            id = R.id.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.ivViewReply;
            ImageView ivViewReply = ViewBindings.findChildViewById(rootView, id);
            if (ivViewReply == null) {
                break missingId;
            }

            // The root is cast without a check, so a layout root other than LinearLayout throws
            // ClassCastException here.
            return new NotificationTicketBigBinding((LinearLayout) rootView, ivTitle,
                    ivViewReply);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
