/*
 * Binds the views of the notification_count_down_timer_big layout, a LinearLayout root holding an
 * included count-down layout and one ImageView, into typed final fields. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up each required child by ID, builds
 * the nested NotificationCountDownTimerBinding for the included part, and throws if any view is
 * absent. The returned object only holds these references and keeps no other state.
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

public final class NotificationCountDownTimerBigBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Binding for the included layout, built by NotificationCountDownTimerBinding.bind, so the
     * included child views are reached through this object rather than through this class.
     */
    @NonNull
    public final NotificationCountDownTimerBinding includeCountDownTimeContents;

    @NonNull
    public final ImageView ivCreateCountDown;

    private NotificationCountDownTimerBigBinding(@NonNull LinearLayout rootView,
                                                 @NonNull NotificationCountDownTimerBinding includeCountDownTimeContents, @NonNull ImageView ivCreateCountDown) {
        this.rootView = rootView;
        this.includeCountDownTimeContents = includeCountDownTimeContents;
        this.ivCreateCountDown = ivCreateCountDown;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationCountDownTimerBigBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater builds no parent LayoutParams for the root and the
        // root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationCountDownTimerBigBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; it is added afterwards, so the parent only shapes
        // LayoutParams. When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.notification_count_down_timer_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationCountDownTimerBigBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id always holds the ID of the lookup in progress, so when control leaves this labelled
        // block without returning, the message below names the first absent view.
        missingId: {
            View includeCountDownTimeContents;
            id = R.id.include_count_down_time_contents;
            includeCountDownTimeContents = ViewBindings.findChildViewById(rootView, id);
            if (includeCountDownTimeContents != null) {
                // The nested bind runs before ivCreateCountDown is checked, so a view absent
                // inside the included layout throws from that call first. Its search starts from
                // the included view, even though the inner binding looks for an include with this
                // same ID.
                NotificationCountDownTimerBinding binding_includeCountDownTimeContents = NotificationCountDownTimerBinding.bind(includeCountDownTimeContents);

                id = R.id.ivCreateCountDown;
                ImageView ivCreateCountDown = ViewBindings.findChildViewById(rootView, id);
                if (ivCreateCountDown != null) {
                    return new NotificationCountDownTimerBigBinding((LinearLayout) rootView,
                            binding_includeCountDownTimeContents, ivCreateCountDown);
                }
                break missingId;
            }
        }
        // getResourceName gives a string of the form package:id/ivCreateCountDown; an ID unknown
        // to the resources would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
