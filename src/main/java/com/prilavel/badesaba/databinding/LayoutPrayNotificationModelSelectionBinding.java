/*
 * Binds the notification selection layout, whose ConstraintLayout root holds two cards, a radio
 * button, arrow icons, two RelativeLayout previews, two image views, a separator and two included
 * sub-layouts. The inflate overloads build the view tree and hand it to bind. bind resolves twelve
 * children by id in a fixed order, wraps each included sub-layout in its own binding as soon as it
 * is found, and passes everything to the private constructor. Any absent id stops the sequence and
 * raises an exception carrying that id's resource name.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.radiobutton.IranSansMediumRadioButton;

public final class LayoutPrayNotificationModelSelectionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cvEvents;

    @NonNull
    public final MaterialCardView cvPrayTimes;

    /**
     * Holds the binding of the included sub-layout rather than its root view, so callers reach the
     * included children through this nested binding instead of by id.
     */
    @NonNull
    public final NotificationPrayBinding includeNotificationPrayTimes;

    @NonNull
    public final NotificationEventsBinding includeNotificationTodayEvent;

    @NonNull
    public final AppCompatImageView ivArrowDownWithBackground;

    @NonNull
    public final AppCompatImageView ivArrowDownWithoutBackground;

    @NonNull
    public final IranSansMediumRadioButton rbPrayNotification;

    @NonNull
    public final RelativeLayout rlNotificationWithBackground;

    @NonNull
    public final RelativeLayout rlNotificationWithoutBackground;

    @NonNull
    public final ImageView tvSystemIconDateWithBackground;

    @NonNull
    public final ImageView tvSystemIconPrayWithoutBackground;

    @NonNull
    public final View viewSeparatorDateWithBackground;

    /**
     * Takes the nested binding objects for the two includes, not raw views; bind builds them
     * before calling here.
     */
    private LayoutPrayNotificationModelSelectionBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cvEvents, @NonNull MaterialCardView cvPrayTimes,
            @NonNull NotificationPrayBinding includeNotificationPrayTimes,
            @NonNull NotificationEventsBinding includeNotificationTodayEvent,
            @NonNull AppCompatImageView ivArrowDownWithBackground,
            @NonNull AppCompatImageView ivArrowDownWithoutBackground,
            @NonNull IranSansMediumRadioButton rbPrayNotification,
            @NonNull RelativeLayout rlNotificationWithBackground,
            @NonNull RelativeLayout rlNotificationWithoutBackground,
            @NonNull ImageView tvSystemIconDateWithBackground,
            @NonNull ImageView tvSystemIconPrayWithoutBackground,
            @NonNull View viewSeparatorDateWithBackground) {
        this.rootView = rootView;
        this.cvEvents = cvEvents;
        this.cvPrayTimes = cvPrayTimes;
        this.includeNotificationPrayTimes = includeNotificationPrayTimes;
        this.includeNotificationTodayEvent = includeNotificationTodayEvent;
        this.ivArrowDownWithBackground = ivArrowDownWithBackground;
        this.ivArrowDownWithoutBackground = ivArrowDownWithoutBackground;
        this.rbPrayNotification = rbPrayNotification;
        this.rlNotificationWithBackground = rlNotificationWithBackground;
        this.rlNotificationWithoutBackground = rlNotificationWithoutBackground;
        this.tvSystemIconDateWithBackground = tvSystemIconDateWithBackground;
        this.tvSystemIconPrayWithoutBackground = tvSystemIconPrayWithoutBackground;
        this.viewSeparatorDateWithBackground = viewSeparatorDateWithBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument overload with a null parent and false, so the root gets
     * no layout parameters from a container and is not attached.
     */
    @NonNull
    public static LayoutPrayNotificationModelSelectionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPrayNotificationModelSelectionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, when given, only supplies layout parameters; false defers attaching to addView
        // below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_pray_notification_model_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPrayNotificationModelSelectionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every lookup uses findChildViewById on rootView, so ids are matched among its
        // descendants. The first null breaks out, and the throw below reports the id set just
        // before it. With cv_events present and cv_pray_times missing, id equals
        // R.id.cv_pray_times at the break.
        missingId: {
            id = R.id.cv_events;
            MaterialCardView cvEvents = ViewBindings.findChildViewById(rootView, id);
            if (cvEvents == null) {
                break missingId;
            }

            id = R.id.cv_pray_times;
            MaterialCardView cvPrayTimes = ViewBindings.findChildViewById(rootView, id);
            if (cvPrayTimes == null) {
                break missingId;
            }

            id = R.id.include_notification_pray_times;
            // The include is looked up as a generic View because only its root id is checked here;
            // its inner views are left to NotificationPrayBinding.bind.
            View includeNotificationPrayTimes = ViewBindings.findChildViewById(rootView, id);
            if (includeNotificationPrayTimes == null) {
                break missingId;
            }
            // Built right after the include is found and before the remaining lookups, so the
            // nested binding exists before any later id is checked.
            NotificationPrayBinding binding_includeNotificationPrayTimes = NotificationPrayBinding.bind(includeNotificationPrayTimes);

            id = R.id.include_notification_today_event;
            View includeNotificationTodayEvent = ViewBindings.findChildViewById(rootView, id);
            if (includeNotificationTodayEvent == null) {
                break missingId;
            }
            // Same pattern for the events include: only the include's root id is checked here, and
            // its contents are handed to NotificationEventsBinding.bind.
            NotificationEventsBinding binding_includeNotificationTodayEvent = NotificationEventsBinding.bind(includeNotificationTodayEvent);

            id = R.id.iv_arrow_down_with_background;
            AppCompatImageView ivArrowDownWithBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDownWithBackground == null) {
                break missingId;
            }

            id = R.id.iv_arrow_down_without_background;
            AppCompatImageView ivArrowDownWithoutBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowDownWithoutBackground == null) {
                break missingId;
            }

            id = R.id.rb_pray_notification;
            IranSansMediumRadioButton rbPrayNotification = ViewBindings.findChildViewById(rootView, id);
            if (rbPrayNotification == null) {
                break missingId;
            }

            id = R.id.rl_notification_with_background;
            RelativeLayout rlNotificationWithBackground = ViewBindings.findChildViewById(rootView, id);
            if (rlNotificationWithBackground == null) {
                break missingId;
            }

            id = R.id.rl_notification_without_background;
            RelativeLayout rlNotificationWithoutBackground = ViewBindings.findChildViewById(rootView, id);
            if (rlNotificationWithoutBackground == null) {
                break missingId;
            }

            id = R.id.tv_system_icon_date_with_background;
            ImageView tvSystemIconDateWithBackground = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemIconDateWithBackground == null) {
                break missingId;
            }

            id = R.id.tv_system_icon_pray_without_background;
            ImageView tvSystemIconPrayWithoutBackground = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemIconPrayWithoutBackground == null) {
                break missingId;
            }

            // The separator is bound as a plain View since no more specific type is requested; it
            // is still required, so its absence throws like any other.
            id = R.id.view_separator_date_with_background;
            View viewSeparatorDateWithBackground = ViewBindings.findChildViewById(rootView, id);
            if (viewSeparatorDateWithBackground == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed; the cast requires the inflated root to
            // be a ConstraintLayout, and any other root type throws a ClassCastException instead
            // of the missing-view error.
            return new LayoutPrayNotificationModelSelectionBinding((ConstraintLayout) rootView,
                    cvEvents, cvPrayTimes, binding_includeNotificationPrayTimes,
                    binding_includeNotificationTodayEvent, ivArrowDownWithBackground,
                    ivArrowDownWithoutBackground, rbPrayNotification,
                    rlNotificationWithBackground, rlNotificationWithoutBackground,
                    tvSystemIconDateWithBackground, tvSystemIconPrayWithoutBackground,
                    viewSeparatorDateWithBackground);
        }
        // Converts the numeric id to its package:type/entry resource name so the exception message
        // names the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
