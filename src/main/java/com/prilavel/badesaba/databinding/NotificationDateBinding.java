/*
 * Binds notification_date to public final fields: a RelativeLayout whose children include a day
 * icon frame, background, refresh and date images, date text views and layout containers. bind is
 * the single place that finds views: both inflate overloads feed it a fresh root, and
 * NotificationDateBigBinding.bind feeds it the included view from its larger layout. It checks
 * eleven child IDs one by one and stops at the first one absent. A layout edit that drops or
 * renames any of them therefore fails here, rather than later in code that uses the field.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class NotificationDateBinding implements ViewBinding {
    /**
     * Kept private; getRoot exposes it typed as RelativeLayout, the same cast bind applies.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flDayIcon;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivDay;

    @NonNull
    public final ImageView ivDayBG;

    @NonNull
    public final ImageView ivLunarChristDate;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final ImageView ivSolarDate;

    @NonNull
    public final LinearLayout llDate;

    /**
     * A child found by ID and distinct from rootView, since findChildViewById searches below the
     * root and never matches the root itself.
     */
    @NonNull
    public final RelativeLayout rlNotificationContent;

    @NonNull
    public final TextView tvLunarChristDate;

    @NonNull
    public final TextView tvSolarDate;

    private NotificationDateBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flDayIcon,
                                    @NonNull ImageView ivBackground, @NonNull ImageView ivDay, @NonNull ImageView ivDayBG,
                                    @NonNull ImageView ivLunarChristDate, @NonNull ImageView ivRefresh,
                                    @NonNull ImageView ivSolarDate, @NonNull LinearLayout llDate,
                                    @NonNull RelativeLayout rlNotificationContent, @NonNull TextView tvLunarChristDate,
                                    @NonNull TextView tvSolarDate) {
        this.rootView = rootView;
        this.flDayIcon = flDayIcon;
        this.ivBackground = ivBackground;
        this.ivDay = ivDay;
        this.ivDayBG = ivDayBG;
        this.ivLunarChristDate = ivLunarChristDate;
        this.ivRefresh = ivRefresh;
        this.ivSolarDate = ivSolarDate;
        this.llDate = llDate;
        this.rlNotificationContent = rlNotificationContent;
        this.tvLunarChristDate = tvLunarChristDate;
        this.tvSolarDate = tvSolarDate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationDateBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation ignores attachToParent, and bind runs on the new root either way, so the
        // returned fields are the same whether or not the root is attached.
        View root = inflater.inflate(R.layout.notification_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationDateBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step assigns id before its lookup, so any break leaves id pointing at the view that
        // was not found, and nothing after the first absent view is searched.
        missingId: {
            id = R.id.flDayIcon;
            FrameLayout flDayIcon = ViewBindings.findChildViewById(rootView, id);
            if (flDayIcon == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivDay;
            ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
            if (ivDay == null) {
                break missingId;
            }

            id = R.id.ivDayBG;
            ImageView ivDayBG = ViewBindings.findChildViewById(rootView, id);
            if (ivDayBG == null) {
                break missingId;
            }

            id = R.id.ivLunarChristDate;
            ImageView ivLunarChristDate = ViewBindings.findChildViewById(rootView, id);
            if (ivLunarChristDate == null) {
                break missingId;
            }

            id = R.id.ivRefresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.ivSolarDate;
            ImageView ivSolarDate = ViewBindings.findChildViewById(rootView, id);
            if (ivSolarDate == null) {
                break missingId;
            }

            id = R.id.llDate;
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.rlNotificationContent;
            RelativeLayout rlNotificationContent = ViewBindings.findChildViewById(rootView, id);
            if (rlNotificationContent == null) {
                break missingId;
            }

            id = R.id.tvLunarChristDate;
            TextView tvLunarChristDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLunarChristDate == null) {
                break missingId;
            }

            id = R.id.tvSolarDate;
            TextView tvSolarDate = ViewBindings.findChildViewById(rootView, id);
            if (tvSolarDate != null) {
                // Reached only when all eleven lookups returned non-null. The cast of rootView
                // throws ClassCastException if the caller bound a root that is not a
                // RelativeLayout.
                return new NotificationDateBinding((RelativeLayout) rootView, flDayIcon, ivBackground, ivDay,
                        ivDayBG, ivLunarChristDate, ivRefresh, ivSolarDate, llDate, rlNotificationContent,
                        tvLunarChristDate, tvSolarDate);
            }
        }
        // Example: with ivRefresh removed from the layout, the first five lookups succeed and the
        // sixth breaks out with id equal to R.id.ivRefresh, so the message names that ID. The
        // later five views are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
