/*
 * Binds notification_events, the smaller counterpart of notification_events_big, with a
 * background, two event image slots and the llEventsRoot container. bind looks up four child IDs.
 * Unlike the other bindings here, it fills one field, llNotificationEvents, by casting the root
 * itself instead of searching for it. Both inflate overloads finish by calling bind on the new
 * root.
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

public final class NotificationEventsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivEvent1;

    @NonNull
    public final ImageView ivEvent2;

    @NonNull
    public final LinearLayout llEventsRoot;

    /**
     * Same object as rootView, so this field and getRoot() return the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout llNotificationEvents;

    private NotificationEventsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackground,
                                      @NonNull ImageView ivEvent1, @NonNull ImageView ivEvent2,
                                      @NonNull LinearLayout llEventsRoot,
                                      @NonNull RelativeLayout llNotificationEvents) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivEvent1 = ivEvent1;
        this.ivEvent2 = ivEvent2;
        this.llEventsRoot = llEventsRoot;
        this.llNotificationEvents = llNotificationEvents;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationEventsBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached even when attachToParent is true and is attached by
        // addView, so a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.notification_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationEventsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Only four lookups can fail here; id is set before each one, so the message names the one
        // that broke.
        missingId: {
            id = R.id.ivBackground;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.iv_event1;
            ImageView ivEvent1 = ViewBindings.findChildViewById(rootView, id);
            if (ivEvent1 == null) {
                break missingId;
            }

            id = R.id.iv_event2;
            ImageView ivEvent2 = ViewBindings.findChildViewById(rootView, id);
            if (ivEvent2 == null) {
                break missingId;
            }

            id = R.id.llEventsRoot;
            LinearLayout llEventsRoot = ViewBindings.findChildViewById(rootView, id);
            if (llEventsRoot == null) {
                break missingId;
            }

            // No lookup for this field: findChildViewById only searches below the root, so the
            // root's own view is taken by cast. A root of another type throws ClassCastException
            // here, before the constructor runs.
            RelativeLayout llNotificationEvents = (RelativeLayout) rootView;

            return new NotificationEventsBinding((RelativeLayout) rootView, ivBackground, ivEvent1,
                    ivEvent2, llEventsRoot, llNotificationEvents);
        }
        // Reached only by a break, since the block always returns after the fourth check; id then
        // holds one of the four looked-up IDs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
