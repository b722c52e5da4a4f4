/*
 * Binds notification_events_big: a RelativeLayout root with background, border and date images,
 * five event image slots, a calendar-events image and an llEventsRoot LinearLayout. The inflate
 * overloads create the layout and delegate to bind. bind requires all ten children and returns a
 * binding holding them, or throws a NullPointerException naming the first one it could not find.
 * No nested binding is involved, so every field comes from a lookup under this root.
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

public final class NotificationEventsBigBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivCalendarEventsBorder;

    @NonNull
    public final ImageView ivCalendarEventsDate;

    /**
     * Fields ivEvent1 to ivEvent5 map to the IDs iv_event1 to iv_event5, so the error text uses
     * the underscored resource name, not the field name.
     */
    @NonNull
    public final ImageView ivEvent1;

    @NonNull
    public final ImageView ivEvent2;

    @NonNull
    public final ImageView ivEvent3;

    @NonNull
    public final ImageView ivEvent4;

    @NonNull
    public final ImageView ivEvent5;

    @NonNull
    public final ImageView ivGoToCalendarEvents;

    /**
     * Despite its name, not the root: it is a child found by ID, while rootView is the
     * RelativeLayout returned by getRoot.
     */
    @NonNull
    public final LinearLayout llEventsRoot;

    private NotificationEventsBigBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackground,
                                         @NonNull ImageView ivCalendarEventsBorder, @NonNull ImageView ivCalendarEventsDate,
                                         @NonNull ImageView ivEvent1, @NonNull ImageView ivEvent2, @NonNull ImageView ivEvent3,
                                         @NonNull ImageView ivEvent4, @NonNull ImageView ivEvent5,
                                         @NonNull ImageView ivGoToCalendarEvents, @NonNull LinearLayout llEventsRoot) {
        this.rootView = rootView;
        this.ivBackground = ivBackground;
        this.ivCalendarEventsBorder = ivCalendarEventsBorder;
        this.ivCalendarEventsDate = ivCalendarEventsDate;
        this.ivEvent1 = ivEvent1;
        this.ivEvent2 = ivEvent2;
        this.ivEvent3 = ivEvent3;
        this.ivEvent4 = ivEvent4;
        this.ivEvent5 = ivEvent5;
        this.ivGoToCalendarEvents = ivGoToCalendarEvents;
        this.llEventsRoot = llEventsRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationEventsBigBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the root carries no parent-derived LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationEventsBigBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; addView below does that after inflation, and it
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.notification_events_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationEventsBigBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The ten checks run in the order the constructor takes its arguments; a break from any of
        // them skips straight to the throw with id unchanged.
        missingId: {
            id = R.id.ivBackground;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.ivCalendarEventsBorder;
            ImageView ivCalendarEventsBorder = ViewBindings.findChildViewById(rootView, id);
            if (ivCalendarEventsBorder == null) {
                break missingId;
            }

            id = R.id.ivCalendarEventsDate;
            ImageView ivCalendarEventsDate = ViewBindings.findChildViewById(rootView, id);
            if (ivCalendarEventsDate == null) {
                break missingId;
            }

            // Example: if the layout had only two event slots, iv_event1 and iv_event2 would
            // resolve, the lookup for iv_event3 would return null, and binding would fail with
            // that ID even though the later views exist.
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

            id = R.id.iv_event3;
            ImageView ivEvent3 = ViewBindings.findChildViewById(rootView, id);
            if (ivEvent3 == null) {
                break missingId;
            }

            id = R.id.iv_event4;
            ImageView ivEvent4 = ViewBindings.findChildViewById(rootView, id);
            if (ivEvent4 == null) {
                break missingId;
            }

            id = R.id.iv_event5;
            ImageView ivEvent5 = ViewBindings.findChildViewById(rootView, id);
            if (ivEvent5 == null) {
                break missingId;
            }

            id = R.id.ivGoToCalendarEvents;
            ImageView ivGoToCalendarEvents = ViewBindings.findChildViewById(rootView, id);
            if (ivGoToCalendarEvents == null) {
                break missingId;
            }

            id = R.id.llEventsRoot;
            LinearLayout llEventsRoot = ViewBindings.findChildViewById(rootView, id);
            if (llEventsRoot != null) {
                // Reaching here means all ten references are non-null, which is what lets every
                // public field be marked @NonNull.
                return new NotificationEventsBigBinding((RelativeLayout) rootView, ivBackground,
                        ivCalendarEventsBorder, ivCalendarEventsDate, ivEvent1, ivEvent2, ivEvent3, ivEvent4,
                        ivEvent5, ivGoToCalendarEvents, llEventsRoot);
            }
        }
        // If id is not a known resource, getResourceName throws Resources.NotFoundException
        // instead of this NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
