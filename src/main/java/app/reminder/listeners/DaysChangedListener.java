/*
 * Callback that receives an array of day flags.
 */
package app.reminder.listeners;

public interface DaysChangedListener {
    void onDaysChanged(boolean[] days);
}
