/*
 * Static builders for ReminderListFragment that pass the list settings through the fragment's
 * argument Bundle, under the keys type, isUserSelectedDate and hasSpecialTitle.
 */
package com.prilavel.reminderNote.ui.reminder.list;

import android.os.Bundle;

import app.date.StructDate;

final public class ReminderListFragmentFactory {

    public static ReminderListFragment createWithType(String type) {
        ReminderListFragment fragment = new ReminderListFragment();

        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    public static ReminderListFragment createForDate(StructDate date, boolean hasSpecialTitle) {
        ReminderListFragment fragment = new ReminderListFragment();

        Bundle bundle = new Bundle();
        // Date-based lists are always of type DAILY. StructDate goes in through putSerializable,
        // so it must be Serializable.
        bundle.putString("type", "DAILY");
        bundle.putSerializable("isUserSelectedDate", date);
        fragment.setArguments(bundle);

        bundle.putBoolean("hasSpecialTitle", hasSpecialTitle);

        return fragment;
    }

}
