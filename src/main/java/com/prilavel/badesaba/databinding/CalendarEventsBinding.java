/*
 * Binds the calendar_events layout, a ScrollView root holding a tv_events text view: inflate
 * builds the view tree and hands it to bind, which looks up the child and throws
 * NullPointerException naming the id when it is absent. EventLyaout and getRoot both give the root
 * itself.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;

public final class CalendarEventsBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;
    @NonNull
    public final ScrollView EventLyaout;
    @NonNull
    public final TextView tvEvents;

    private CalendarEventsBinding(@NonNull ScrollView rootView, @NonNull ScrollView EventLyaout,
                                  @NonNull TextView tvEvents) {
        this.rootView = rootView;
        this.EventLyaout = EventLyaout;
        this.tvEvents = tvEvents;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CalendarEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarEventsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached, so parent only supplies layout params; when attachToParent is true,
        // parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.calendar_events, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarEventsBinding bind(@NonNull View rootView) {
        // The root is cast directly, so a root that is not a ScrollView throws ClassCastException.
        ScrollView EventLyaout = (ScrollView) rootView;

        int id = R.id.tv_events;
        // ViewBindings searches the root's descendants, not the root itself.
        TextView tvEvents = ViewBindings.findChildViewById(rootView, id);
        if (tvEvents == null) {
            final var missingId = rootView.getResources().getResourceName(id);
            final var message = "Missing required view with ID: ".concat(missingId);
            throw new NullPointerException(message);
        }

        return new CalendarEventsBinding((ScrollView) rootView, EventLyaout, tvEvents);
    }
}
