/*
 * Callback that receives the time of day a user picked.
 */
package app.calendar.datepicker;

import app.date.TimeOfDay;

public interface OnTimeSelectedListener {
    void onTimeSelected(TimeOfDay timeOfDay);
}
