/*
 * Shows a month calendar dialog that opens on a preset date and reports the chosen day to a
 * listener. It is the older form of app.calendar.hijri.DatePickerDialog (the same date_selector
 * layout), whose month pager it now shows: showDialog opens that dialog on selectedDate, and the
 * confirmed date is passed, with its weekday (0 to 6), to the ItemChangeListener. selectedDate
 * must be set before showDialog, because it is read without a null check.
 */
package unnamed;

import android.content.Context;

import app.calendar.hijri.DatePickerDialog;
import app.calendar.hijri.DateSelectListener;
import app.date.StructDate;
import app.date.StructDay;

public class DateSelectorDialog implements DateSelectListener {
    public final Context context;
    public final ItemChangeListener listener;
    public AbstractDate selectedDate;

    public DateSelectorDialog(Context context, ItemChangeListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void showDialog() {
        DatePickerDialog picker = new DatePickerDialog(context, this);
        AbstractDate date = selectedDate;
        picker.selectedDate = new StructDay(date.year, date.month, date.day);
        picker.show2();
    }

    @Override
    public void OnSelectDate(StructDate date, StructDate otherDate, int weekDay) {
        listener.onItemChanged(weekDay, new AbstractDate.SolarDate(date.year, date.month, date.day));
    }

    @Override
    public void OnBackPressedSelectDate() {
    }
}
