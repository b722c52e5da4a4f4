/*
 * Inflates or wraps the notification_popup_big layout, whose LinearLayout root contains an
 * included block and an image view. The included block is not held as a plain view. It is wrapped
 * by NotificationPopupBinding.bind, so callers reach its views through the nested holder's fields.
 * Both inflate overloads end in bind, which fails if either the included block or the image view
 * is absent.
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

public final class NotificationPopupBigBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Wraps the included view and is built by NotificationPopupBinding.bind, so its own views were
     * checked before this holder exists.
     */
    @NonNull
    public final NotificationPopupBinding includePopupContent;

    @NonNull
    public final ImageView ivPopupNotificationButton;

    private NotificationPopupBigBinding(@NonNull LinearLayout rootView,
            @NonNull NotificationPopupBinding includePopupContent, @NonNull ImageView ivPopupNotificationButton) {
        this.rootView = rootView;
        this.includePopupContent = includePopupContent;
        this.ivPopupNotificationButton = ivPopupNotificationButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationPopupBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationPopupBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the inflater from returning the parent. Attaching is done by hand just
        // below.
        View root = inflater.inflate(R.layout.notification_popup_big, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationPopupBigBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        missingId: {
            id = R.id.include_popup_content;
            // The include is looked up as a plain View, because its type is checked by the nested
            // bind, not here.
            View includePopupContent = ViewBindings.findChildViewById(rootView, id);
            if (includePopupContent == null) {
                break missingId;
            }
            // The nested bind runs before the image view is checked. If a view inside the include
            // is absent, its own exception names that inner id, and the image view is never
            // reached. The nested bind also needs the included root to be a FrameLayout.
            NotificationPopupBinding binding_includePopupContent = NotificationPopupBinding.bind(includePopupContent);

            id = R.id.iv_popup_notification_button;
            ImageView ivPopupNotificationButton = ViewBindings.findChildViewById(rootView, id);
            if (ivPopupNotificationButton == null) {
                break missingId;
            }

            // The outer root must be a LinearLayout for this cast to succeed.
            return new NotificationPopupBigBinding((LinearLayout) rootView, binding_includePopupContent,
                    ivPopupNotificationButton);
        }
        // Only breaks from this method land here. An error from the nested bind has already been
        // thrown with its own message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
