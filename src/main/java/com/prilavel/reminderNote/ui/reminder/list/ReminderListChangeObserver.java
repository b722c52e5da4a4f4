/*
 * One LiveData observer class serves four streams of the reminder list screen. An integer tag
 * picks which static handler on ReminderListFragment receives each new value. The tag is fixed at
 * construction, so each stream needs its own instance built with the matching tag. The handler
 * then gets both the fragment and the value cast to the type that stream carries.
 */
package com.prilavel.reminderNote.ui.reminder.list;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Map;

public final class ReminderListChangeObserver implements Observer {
    public final int observerType;
    public final ReminderListFragment fragment;

    public ReminderListChangeObserver(ReminderListFragment reminderListFragment, int i10) {
        this.observerType = i10;
        this.fragment = reminderListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Tag 0 routes search results, 1 the main list and 2 a navigation target. Any other tag,
        // such as 3 or -1, falls to the more-menu handler, so its value must be an ArrayList or
        // the cast throws ClassCastException.
        switch (this.observerType) {
            case 0:
                ReminderListFragment.onShowSearchListChanged(this.fragment, (Map) obj);
                return;
            case 1:
                ReminderListFragment.onShowListChanged(this.fragment, (Map) obj);
                return;
            case 2:
                ReminderListFragment.onNavigatorChanged(this.fragment, (Fragment) obj);
                return;
            default:
                ReminderListFragment.onShowMoreMenuChanged(this.fragment, (ArrayList) obj);
                return;
        }
    }
}
