package com.prilavel.reminderNote.ui.reminder.list;

/**
 * Type that Hilt_ReminderListFragment.inject() casts the fragment's generated component to: it fills the
 * ReminderListFragment's injected fields.
 */
public interface ReminderListFragment_GeneratedInjector {
    void injectReminderListFragment(ReminderListFragment reminderListFragment);
}
