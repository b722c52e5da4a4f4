package com.prilavel.eventnote.ui.main;

/**
 * Type that Hilt_ReminderNoteFragment.inject() casts the fragment's generated component to: it fills the
 * ReminderNoteFragment's injected fields.
 */
public interface ReminderNoteFragment_GeneratedInjector {
    void injectReminderNoteFragment(ReminderNoteFragment reminderNoteFragment);
}
