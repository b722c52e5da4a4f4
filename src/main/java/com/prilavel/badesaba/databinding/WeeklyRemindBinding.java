/*
 * Binds the views of the weekly_remind layout to final fields: it inflates that layout or takes a
 * root that is already inflated, then looks up fourteen views by resource ID and returns them in
 * one object. Both inflate overloads end in bind, which checks every required view in a fixed
 * order and stops at the first one absent, throwing with that view's resource name. The root
 * LinearLayout is stored twice, as rootView and as weeklyRemindLlMain.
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

import com.prilavel.badesaba.R;

/**
 * Every field is final and set once in the constructor, so each newly inflated layout needs its
 * own binding from bind or inflate.
 */
public final class WeeklyRemindBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by getRoot; it is the same object as
     * weeklyRemindLlMain.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout weeklyRemindLlFriday;

    /**
     * Not looked up by ID: bind fills it by casting the root, so for bindings made through bind it
     * always equals rootView.
     */
    @NonNull
    public final LinearLayout weeklyRemindLlMain;

    @NonNull
    public final LinearLayout weeklyRemindLlMonday;

    @NonNull
    public final LinearLayout weeklyRemindLlSaturday;

    @NonNull
    public final LinearLayout weeklyRemindLlSunday;

    @NonNull
    public final LinearLayout weeklyRemindLlThursday;

    @NonNull
    public final LinearLayout weeklyRemindLlTuesday;

    @NonNull
    public final LinearLayout weeklyRemindLlWednesday;

    /**
     * Each day's TextView pairs with the same day's LinearLayout above; bind fails if any of the
     * seven TextViews is absent.
     */
    @NonNull
    public final TextView weeklyRemindTvFriday;

    @NonNull
    public final TextView weeklyRemindTvMonday;

    @NonNull
    public final TextView weeklyRemindTvSaturday;

    @NonNull
    public final TextView weeklyRemindTvSunday;

    @NonNull
    public final TextView weeklyRemindTvThursday;

    @NonNull
    public final TextView weeklyRemindTvTuesday;

    @NonNull
    public final TextView weeklyRemindTvWednesday;

    /**
     * Stores the references as given, with no null check; only instances built by bind are certain
     * to hold no nulls, since bind rejects any absent view first.
     */
    public WeeklyRemindBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout weeklyRemindLlFriday, @NonNull LinearLayout weeklyRemindLlMain,
            @NonNull LinearLayout weeklyRemindLlMonday,
            @NonNull LinearLayout weeklyRemindLlSaturday,
            @NonNull LinearLayout weeklyRemindLlSunday,
            @NonNull LinearLayout weeklyRemindLlThursday,
            @NonNull LinearLayout weeklyRemindLlTuesday,
            @NonNull LinearLayout weeklyRemindLlWednesday, @NonNull TextView weeklyRemindTvFriday,
            @NonNull TextView weeklyRemindTvMonday, @NonNull TextView weeklyRemindTvSaturday,
            @NonNull TextView weeklyRemindTvSunday, @NonNull TextView weeklyRemindTvThursday,
            @NonNull TextView weeklyRemindTvTuesday, @NonNull TextView weeklyRemindTvWednesday) {
        this.rootView = rootView;
        this.weeklyRemindLlFriday = weeklyRemindLlFriday;
        this.weeklyRemindLlMain = weeklyRemindLlMain;
        this.weeklyRemindLlMonday = weeklyRemindLlMonday;
        this.weeklyRemindLlSaturday = weeklyRemindLlSaturday;
        this.weeklyRemindLlSunday = weeklyRemindLlSunday;
        this.weeklyRemindLlThursday = weeklyRemindLlThursday;
        this.weeklyRemindLlTuesday = weeklyRemindLlTuesday;
        this.weeklyRemindLlWednesday = weeklyRemindLlWednesday;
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

    /**
     * Inflates with no parent, so the root is left detached and the caller must add getRoot() to a
     * view hierarchy itself.
     */
    @NonNull
    public static WeeklyRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeeklyRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent so the root's layout attributes become LayoutParams of the parent's type,
        // but always with attach false, so the call returns the layout root rather than the parent
        // and bind receives the right view.
        View root = inflater.inflate(R.layout.weekly_remind, parent, false);
        // Attaching is done by hand after inflation; a true flag with a null parent throws a
        // NullPointerException here, so attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeeklyRemindBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being looked up; after a break it still names the missing one,
        // which the error below reports.
        int id;
        // Each null lookup breaks out of this labeled block; the return inside it runs only when
        // all lookups succeed, so reaching the code after the block means a required view was
        // absent.
        missingId: {
            id = R.id.weekly_remind_ll_friday;
            LinearLayout weeklyRemindLlFriday = rootView.findViewById(id);
            if (weeklyRemindLlFriday == null) {
                break missingId;
            }

            // The root is itself this layout, so it is cast rather than found; a root that is not
            // a LinearLayout throws ClassCastException instead of the missing-view error.
            LinearLayout weeklyRemindLlMain = (LinearLayout) rootView;

            id = R.id.weekly_remind_ll_monday;
            LinearLayout weeklyRemindLlMonday = rootView.findViewById(id);
            if (weeklyRemindLlMonday == null) {
                break missingId;
            }

            id = R.id.weekly_remind_ll_saturday;
            LinearLayout weeklyRemindLlSaturday = rootView.findViewById(id);
            if (weeklyRemindLlSaturday == null) {
                break missingId;
            }

            id = R.id.weekly_remind_ll_sunday;
            LinearLayout weeklyRemindLlSunday = rootView.findViewById(id);
            if (weeklyRemindLlSunday == null) {
                break missingId;
            }

            id = R.id.weekly_remind_ll_thursday;
            LinearLayout weeklyRemindLlThursday = rootView.findViewById(id);
            if (weeklyRemindLlThursday == null) {
                break missingId;
            }

            id = R.id.weekly_remind_ll_tuesday;
            LinearLayout weeklyRemindLlTuesday = rootView.findViewById(id);
            if (weeklyRemindLlTuesday == null) {
                break missingId;
            }

            id = R.id.weekly_remind_ll_wednesday;
            LinearLayout weeklyRemindLlWednesday = rootView.findViewById(id);
            if (weeklyRemindLlWednesday == null) {
                break missingId;
            }

            id = R.id.weekly_remind_tv_friday;
            TextView weeklyRemindTvFriday = rootView.findViewById(id);
            if (weeklyRemindTvFriday == null) {
                break missingId;
            }

            id = R.id.weekly_remind_tv_monday;
            TextView weeklyRemindTvMonday = rootView.findViewById(id);
            if (weeklyRemindTvMonday == null) {
                break missingId;
            }

            id = R.id.weekly_remind_tv_saturday;
            TextView weeklyRemindTvSaturday = rootView.findViewById(id);
            if (weeklyRemindTvSaturday == null) {
                break missingId;
            }

            id = R.id.weekly_remind_tv_sunday;
            TextView weeklyRemindTvSunday = rootView.findViewById(id);
            if (weeklyRemindTvSunday == null) {
                break missingId;
            }

            id = R.id.weekly_remind_tv_thursday;
            TextView weeklyRemindTvThursday = rootView.findViewById(id);
            if (weeklyRemindTvThursday == null) {
                break missingId;
            }

            id = R.id.weekly_remind_tv_tuesday;
            TextView weeklyRemindTvTuesday = rootView.findViewById(id);
            if (weeklyRemindTvTuesday == null) {
                break missingId;
            }

            id = R.id.weekly_remind_tv_wednesday;
            TextView weeklyRemindTvWednesday = rootView.findViewById(id);
            if (weeklyRemindTvWednesday == null) {
                break missingId;
            }

            return new WeeklyRemindBinding((LinearLayout) rootView, weeklyRemindLlFriday,
                    weeklyRemindLlMain, weeklyRemindLlMonday, weeklyRemindLlSaturday,
                    weeklyRemindLlSunday, weeklyRemindLlThursday, weeklyRemindLlTuesday,
                    weeklyRemindLlWednesday, weeklyRemindTvFriday, weeklyRemindTvMonday,
                    weeklyRemindTvSaturday, weeklyRemindTvSunday, weeklyRemindTvThursday,
                    weeklyRemindTvTuesday, weeklyRemindTvWednesday);
        }
        // getResourceName gives the full package:type/entry name, so a missing Monday TextView
        // yields a message ending in id/weekly_remind_tv_monday after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
