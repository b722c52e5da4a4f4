/*
 * Empty interface in the reminder list package; it declares no methods for implementers to supply.
 */
package com.prilavel.reminderNote.ui.reminder.list;

public interface ReminderListCallback {
}
