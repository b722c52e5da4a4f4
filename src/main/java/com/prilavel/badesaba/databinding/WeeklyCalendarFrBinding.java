/*
 * Binds the weekly_calendar_fr layout, a LinearLayout root containing seven included day cells,
 * one field per weekday name. bind finds each cell by id and wraps it in a
 * CalendarweeklyItemBinding, so its inner views are reached through a nested binding. It builds
 * the holder from all seven cells, and the first cell it cannot find aborts the bind with an
 * exception naming that id. The inflate overloads inflate the layout and then delegate to bind, so
 * every path to an instance goes through the same checks.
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

public final class WeeklyCalendarFrBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each of the seven fields is a nested binding over an included cell, not a raw View.
     */
    @NonNull
    public final CalendarweeklyItemBinding calendarweklyCvFriday;

    @NonNull
    public final CalendarweeklyItemBinding calendarweklyCvMonday;

    @NonNull
    public final CalendarweeklyItemBinding calendarweklyCvSaturday;

    @NonNull
    public final CalendarweeklyItemBinding calendarweklyCvSunday;

    @NonNull
    public final CalendarweeklyItemBinding calendarweklyCvThursday;

    @NonNull
    public final CalendarweeklyItemBinding calendarweklyCvTuesday;

    @NonNull
    public final CalendarweeklyItemBinding calendarweklyCvWednesday;

    /**
     * Parameters follow the alphabetical order bind looks the cells up in (Friday, Monday,
     * Saturday, Sunday, Thursday, Tuesday, Wednesday), not calendar order; swapping two arguments
     * still compiles but mislabels the days.
     */
    private WeeklyCalendarFrBinding(@NonNull LinearLayout rootView,
            @NonNull CalendarweeklyItemBinding calendarweklyCvFriday,
            @NonNull CalendarweeklyItemBinding calendarweklyCvMonday,
            @NonNull CalendarweeklyItemBinding calendarweklyCvSaturday,
            @NonNull CalendarweeklyItemBinding calendarweklyCvSunday,
            @NonNull CalendarweeklyItemBinding calendarweklyCvThursday,
            @NonNull CalendarweeklyItemBinding calendarweklyCvTuesday,
            @NonNull CalendarweeklyItemBinding calendarweklyCvWednesday) {
        this.rootView = rootView;
        this.calendarweklyCvFriday = calendarweklyCvFriday;
        this.calendarweklyCvMonday = calendarweklyCvMonday;
        this.calendarweklyCvSaturday = calendarweklyCvSaturday;
        this.calendarweklyCvSunday = calendarweklyCvSunday;
        this.calendarweklyCvThursday = calendarweklyCvThursday;
        this.calendarweklyCvTuesday = calendarweklyCvTuesday;
        this.calendarweklyCvWednesday = calendarweklyCvWednesday;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WeeklyCalendarFrBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WeeklyCalendarFrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes the inflater return this layout's root and leaves attaching to the next
        // step, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.weekly_calendar_fr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WeeklyCalendarFrBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id tracks the cell being searched; for example, if Friday, Monday and Saturday are found
        // but nothing carries calendarweklyCv_sunday, the break leaves id at that value and the
        // message names it, with the last three cells never searched.
        missingId: {
            id = R.id.calendarweklyCvFriday;
            View calendarweklyCvFriday = ViewBindings.findChildViewById(rootView, id);
            if (calendarweklyCvFriday == null) {
                break missingId;
            }
            // The nested bind runs on a found, non-null cell before the next lookup, so cells are
            // checked and wrapped one at a time.
            CalendarweeklyItemBinding binding_calendarweklyCvFriday = CalendarweeklyItemBinding
                    .bind(calendarweklyCvFriday);

            id = R.id.calendarweklyCvMonday;
            View calendarweklyCvMonday = ViewBindings.findChildViewById(rootView, id);
            if (calendarweklyCvMonday == null) {
                break missingId;
            }
            CalendarweeklyItemBinding binding_calendarweklyCvMonday = CalendarweeklyItemBinding
                    .bind(calendarweklyCvMonday);

            id = R.id.calendarweklyCvSaturday;
            View calendarweklyCvSaturday = ViewBindings.findChildViewById(rootView, id);
            if (calendarweklyCvSaturday == null) {
                break missingId;
            }
            CalendarweeklyItemBinding binding_calendarweklyCvSaturday = CalendarweeklyItemBinding
                    .bind(calendarweklyCvSaturday);

            // The resource id here is calendarweklyCv_sunday, with an underscore, while the field
            // is calendarweklyCvSunday; match the layout by the id form.
            id = R.id.calendarweklyCv_sunday;
            View calendarweklyCvSunday = ViewBindings.findChildViewById(rootView, id);
            if (calendarweklyCvSunday == null) {
                break missingId;
            }
            CalendarweeklyItemBinding binding_calendarweklyCvSunday = CalendarweeklyItemBinding
                    .bind(calendarweklyCvSunday);

            id = R.id.calendarweklyCvThursday;
            View calendarweklyCvThursday = ViewBindings.findChildViewById(rootView, id);
            if (calendarweklyCvThursday == null) {
                break missingId;
            }
            CalendarweeklyItemBinding binding_calendarweklyCvThursday = CalendarweeklyItemBinding
                    .bind(calendarweklyCvThursday);

            id = R.id.calendarweklyCvTuesday;
            View calendarweklyCvTuesday = ViewBindings.findChildViewById(rootView, id);
            if (calendarweklyCvTuesday == null) {
                break missingId;
            }
            CalendarweeklyItemBinding binding_calendarweklyCvTuesday = CalendarweeklyItemBinding
                    .bind(calendarweklyCvTuesday);

            id = R.id.calendarweklyCvWednesday;
            View calendarweklyCvWednesday = ViewBindings.findChildViewById(rootView, id);
            if (calendarweklyCvWednesday == null) {
                break missingId;
            }
            CalendarweeklyItemBinding binding_calendarweklyCvWednesday = CalendarweeklyItemBinding
                    .bind(calendarweklyCvWednesday);

            // The root cast comes last, so a root that is not a LinearLayout fails with
            // ClassCastException only after all seven cells were found and bound.
            return new WeeklyCalendarFrBinding((LinearLayout) rootView, binding_calendarweklyCvFriday,
                    binding_calendarweklyCvMonday, binding_calendarweklyCvSaturday, binding_calendarweklyCvSunday,
                    binding_calendarweklyCvThursday, binding_calendarweklyCvTuesday, binding_calendarweklyCvWednesday);
        }
        // getResourceName gives the package:type/name form of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
