/*
 * Binds the notification_pray layout, whose only required child is the view with id
 * includeNotificationPray. That child is wrapped in a LayoutNotificationPrayRootBinding, through
 * which callers reach the inner views. Inflation and the missing-view error follow the same steps
 * as the other bindings here: inflate without attaching, add the root to parent if asked, then
 * call bind.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class NotificationPrayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Built by passing the found child to LayoutNotificationPrayRootBinding.bind, so lookups
     * inside the included layout, and their failures, follow that class's own rules.
     */
    @NonNull
    public final LayoutNotificationPrayRootBinding includeNotificationPray;

    private NotificationPrayBinding(@NonNull RelativeLayout rootView,
            @NonNull LayoutNotificationPrayRootBinding includeNotificationPray) {
        this.rootView = rootView;
        this.includeNotificationPray = includeNotificationPray;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationPrayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationPrayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_pray, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationPrayBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.includeNotificationPray;
            View includeNotificationPray = ViewBindings.findChildViewById(rootView, id);
            if (includeNotificationPray == null) {
                break missingId;
            }

            // The child is looked up as a plain View, and only its binding, not the view itself,
            // is kept in the field.
            LayoutNotificationPrayRootBinding binding_includeNotificationPray = LayoutNotificationPrayRootBinding.bind(includeNotificationPray);

            // The root is cast to RelativeLayout only here, after the included child has been
            // found and bound.
            return new NotificationPrayBinding((RelativeLayout) rootView, binding_includeNotificationPray
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
