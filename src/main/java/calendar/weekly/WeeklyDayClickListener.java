/*
 * Callback interface declaring a single no-argument day-click method.
 */
package calendar.weekly;

public interface WeeklyDayClickListener {

    void onDayClickWeekly();
}
