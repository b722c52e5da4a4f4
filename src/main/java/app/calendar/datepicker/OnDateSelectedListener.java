/*
 * Callback that receives the date a user picked, as a StructMonth.
 */
package app.calendar.datepicker;

import app.date.StructMonth;

public interface OnDateSelectedListener {
    void onDateSelected(StructMonth date);
}
