package com.prilavel.eventnote.ui.addEventAndReminder;

/**
 * Type that Hilt_AddEventReminderFragment.inject() casts the fragment's generated component to: it fills the
 * AddEventReminderFragment's injected fields.
 */
public interface AddEventReminderFragment_GeneratedInjector {
    void injectAddEventReminderFragment(AddEventReminderFragment addEventReminderFragment);
}
