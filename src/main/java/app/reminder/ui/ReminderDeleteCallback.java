/*
 * Forwards two kinds of callback to the reminder details fragment: a confirmation runs its delete
 * step, and an accepted value goes to its event-updated handler.
 */
package app.reminder.ui;

import com.prilavel.reminderNote.ui.reminder.details.ReminderDetailsFragment;

import dialog.PermissionResultListener;

import app.util.ActionRunnable;

import app.data.TaggedValue;

public final class ReminderDeleteCallback implements PermissionResultListener, ActionRunnable {
    public final ReminderDetailsFragment fragment;

    public ReminderDeleteCallback(ReminderDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.onDeleteConfirmed();
    }

    @Override
    public void accept(Object value) {
        // The value is cast to TaggedValue, so any other type throws ClassCastException.
        ReminderDetailsFragment.onEventUpdated(fragment, (TaggedValue) value);
    }
}
