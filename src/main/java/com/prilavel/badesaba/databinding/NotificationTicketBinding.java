/*
 * Wraps the notification_ticket layout, a LinearLayout root with ivArrow and ivTitle image views,
 * in typed fields. inflate builds the tree and calls bind. bind finds both views by id in that
 * order and throws NullPointerException naming the first one it cannot find.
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

public final class NotificationTicketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivTitle;

    private NotificationTicketBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
            @NonNull ImageView ivTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivTitle = ivTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationTicketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching still applies the parent's layout params. The manual addView
        // that follows requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.notification_ticket, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationTicketBinding bind(@NonNull View rootView) {
        int id;
        // Setting id before each lookup is what lets the code after this block name the missing
        // view. With ivArrow present and ivTitle absent, id is left as ivTitle when the break
        // happens.
        missingId: {
            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            // The root is cast without a check, so a different root type throws ClassCastException
            // rather than the missing-view error.
            return new NotificationTicketBinding((LinearLayout) rootView, ivArrow, ivTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
