/*
 * Wraps event_note_weekly_remind, a LinearLayout with one text view per weekday, as typed fields.
 * inflate builds the tree and passes it to bind. bind first takes the root itself as
 * weeklyRemindLlMain, then finds the seven day labels in the order Friday, Monday, Saturday,
 * Sunday, Thursday, Tuesday, Wednesday, and throws naming the first one absent. The root fills
 * both rootView and weeklyRemindLlMain, so the two fields hold the same LinearLayout.
 */
package com.prilavel.badesaba.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

public final class EventNoteWeeklyRemindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView; callers can use either.
     */
    @NonNull
    public final LinearLayout weeklyRemindLlMain;

    /**
     * The day fields, like the lookups in bind, run in alphabetical order of day name, not weekday
     * order.
     */
    @NonNull
    public final IranSansRegularTextView weeklyRemindTvFriday;

    @NonNull
    public final IranSansRegularTextView weeklyRemindTvMonday;

    @NonNull
    public final IranSansRegularTextView weeklyRemindTvSaturday;

    @NonNull
    public final IranSansRegularTextView weeklyRemindTvSunday;

    @NonNull
    public final IranSansRegularTextView weeklyRemindTvThursday;

    @NonNull
    public final IranSansRegularTextView weeklyRemindTvTuesday;

    @NonNull
    public final IranSansRegularTextView weeklyRemindTvWednesday;

    private EventNoteWeeklyRemindBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout weeklyRemindLlMain,
                                         @NonNull IranSansRegularTextView weeklyRemindTvFriday,
                                         @NonNull IranSansRegularTextView weeklyRemindTvMonday,
                                         @NonNull IranSansRegularTextView weeklyRemindTvSaturday,
                                         @NonNull IranSansRegularTextView weeklyRemindTvSunday,
                                         @NonNull IranSansRegularTextView weeklyRemindTvThursday,
                                         @NonNull IranSansRegularTextView weeklyRemindTvTuesday,
                                         @NonNull IranSansRegularTextView weeklyRemindTvWednesday) {
        this.rootView = rootView;
        this.weeklyRemindLlMain = weeklyRemindLlMain;
        this.weeklyRemindTvFriday = weeklyRemindTvFriday;
        this.weeklyRemindTvMonday = weeklyRemindTvMonday;
        this.weeklyRemindTvSaturday = weeklyRemindTvSaturday;
        this.weeklyRemindTvSunday = weeklyRemindTvSunday;
        this.weeklyRemindTvThursday = weeklyRemindTvThursday;
        this.weeklyRemindTvTuesday = weeklyRemindTvTuesday;
        this.weeklyRemindTvWednesday = weeklyRemindTvWednesday;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EventNoteWeeklyRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EventNoteWeeklyRemindBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for that
        // parent without adding the root; adding happens next, and only on request.
        View root = inflater.inflate(R.layout.event_note_weekly_remind, parent, false);
        // parent must be non-null here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EventNoteWeeklyRemindBinding bind(@NonNull View rootView) {
        // Not set by the cast below; every break comes after an assignment, so id names the last
        // lookup when the error is built.
        int id;
        missingId: {
            // Cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException at once, before any missing day label can be reported.
            LinearLayout weeklyRemindLlMain = (LinearLayout) rootView;

            id = R.id.weeklyRemindTvFriday;
            IranSansRegularTextView weeklyRemindTvFriday = ViewBindings.findChildViewById(rootView, id);
            if (weeklyRemindTvFriday == null) {
                break missingId;
            }

            id = R.id.weeklyRemindTvMonday;
            IranSansRegularTextView weeklyRemindTvMonday = ViewBindings.findChildViewById(rootView, id);
            if (weeklyRemindTvMonday == null) {
                break missingId;
            }

            id = R.id.weeklyRemindTvSaturday;
            IranSansRegularTextView weeklyRemindTvSaturday = ViewBindings.findChildViewById(rootView, id);
            if (weeklyRemindTvSaturday == null) {
                break missingId;
            }

            id = R.id.weeklyRemindTvSunday;
            IranSansRegularTextView weeklyRemindTvSunday = ViewBindings.findChildViewById(rootView, id);
            if (weeklyRemindTvSunday == null) {
                break missingId;
            }

            id = R.id.weeklyRemindTvThursday;
            IranSansRegularTextView weeklyRemindTvThursday = ViewBindings.findChildViewById(rootView, id);
            if (weeklyRemindTvThursday == null) {
                break missingId;
            }

            id = R.id.weeklyRemindTvTuesday;
            IranSansRegularTextView weeklyRemindTvTuesday = ViewBindings.findChildViewById(rootView, id);
            if (weeklyRemindTvTuesday == null) {
                break missingId;
            }

            id = R.id.weeklyRemindTvWednesday;
            IranSansRegularTextView weeklyRemindTvWednesday = ViewBindings.findChildViewById(rootView, id);
            if (weeklyRemindTvWednesday == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as weeklyRemindLlMain.
            return new EventNoteWeeklyRemindBinding((LinearLayout) rootView, weeklyRemindLlMain,
                    weeklyRemindTvFriday, weeklyRemindTvMonday, weeklyRemindTvSaturday, weeklyRemindTvSunday,
                    weeklyRemindTvThursday, weeklyRemindTvTuesday, weeklyRemindTvWednesday);
        }
        // Example: with Friday, Monday and Saturday present but Sunday absent, id was last set to
        // R.id.weeklyRemindTvSunday, so the message reports that name even if later days are also
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
