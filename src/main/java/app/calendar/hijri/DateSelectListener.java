/*
 * Callback for the Hijri date picker: either a confirmed choice with two dates and a weekday, or a
 * back-out.
 */
package app.calendar.hijri;

import app.date.StructDate;

public interface DateSelectListener {
    void OnSelectDate(StructDate date1, StructDate date2, int weekDay);

    void OnBackPressedSelectDate();
}
