/*
 * Callback that receives a single Recurrence value as its result.
 */
package app.reminder.listeners;

import app.calendar.event.Recurrence;

public interface RecurrenceResultCallback {
    void onResult(Recurrence recurrence);
}
