/*
 * Binds the notification_session_big layout's root LinearLayout and its four TextViews, tvDate,
 * tvDetail, tvTime and tvTitle, to final fields. inflate creates the views without attaching them,
 * optionally adds the root to parent, and passes it to bind. bind looks up each text view by id
 * and throws a NullPointerException naming the first one missing. It has the same fields as
 * NotificationSessionBinding plus tvDetail.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class NotificationSessionBigBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Never null on a built object, since bind throws before construction if any of the four
     * lookups fails.
     */
    @NonNull
    public final TextView tvDate;

    /**
     * Only this variant has tvDetail. A layout used with this class must contain it, or bind fails
     * on it after tvDate has been found.
     */
    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private NotificationSessionBigBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
            @NonNull TextView tvDetail, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvDetail = tvDetail;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationSessionBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationSessionBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_session_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationSessionBigBinding bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The lookups follow the field order, so if both tvDate and tvTitle are absent, the
            // exception names only tvDate.
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDetail;
            TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all four text views are found, so a root
            // of another type fails here with a ClassCastException.
            return new NotificationSessionBigBinding((LinearLayout) rootView, tvDate, tvDetail,
                    tvTime, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
