/*
 * Picks a date with three wheels, year, month and day, in the Persian calendar or, when told so,
 * the Gregorian one. The year runs between the minimum and maximum years, the months show the given
 * month names, and the day wheel follows the length of the chosen month (in the Persian calendar
 * the first six months have 31 days, the next five 30 and the last 29, or 30 in a leap year).
 * The date starts from the calendar handed to setDisplayClassDate, which is kept up to date, and
 * each change is reported to the date listener.
 */
package com.prilavel.persiandatetimepicker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.GregorianCalendar;

import persiancalendar.PersianCalendar;
import persiancalendar.PersianCalendarMath;

public class DatePicker extends LinearLayout {

    public interface OnDateChangedListener {
        void onDateChanged(int year, int month, int day);
    }

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private boolean isPersianCalendar = true;
    private PersianCalendar displayDate;
    private OnDateChangedListener onDateChangedListener;

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = addPicker(context);
        monthPicker = addPicker(context);
        dayPicker = addPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        dayPicker.setMinValue(1);
        NumberPicker.OnValueChangeListener listener = (picker, oldValue, newValue) -> onWheelChanged();
        yearPicker.setOnValueChangedListener(listener);
        monthPicker.setOnValueChangedListener(listener);
        dayPicker.setOnValueChangedListener(listener);
        updateDayRange();
    }

    private NumberPicker addPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    public void setIsPersianCalendar(boolean isPersianCalendar) {
        this.isPersianCalendar = isPersianCalendar;
        updateDayRange();
    }

    public void setMinYear(int minYear) {
        yearPicker.setMinValue(minYear);
        updateDayRange();
    }

    public void setMaxYear(int maxYear) {
        yearPicker.setMaxValue(maxYear);
        updateDayRange();
    }

    /** The names the month wheel shows, January (or Farvardin) first. */
    public void setMonthNames(String[] monthNames) {
        monthPicker.setDisplayedValues(monthNames);
    }

    /** Shows the calendar's date and keeps the calendar set to the picked date from now on. */
    public void setDisplayClassDate(PersianCalendar date) {
        displayDate = date;
        yearPicker.setValue(date.year);
        monthPicker.setValue(date.month);
        updateDayRange();
        dayPicker.setValue(date.day);
    }

    public void setTypeFace(Typeface typeface) {
        applyTypeface(this, typeface);
    }

    private static void applyTypeface(View view, Typeface typeface) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(typeface);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                applyTypeface(group.getChildAt(i), typeface);
        }
        view.invalidate();
    }

    public void setOnDateChangedListener(OnDateChangedListener onDateChangedListener) {
        this.onDateChangedListener = onDateChangedListener;
    }

    private void onWheelChanged() {
        updateDayRange();
        int year = yearPicker.getValue();
        int month = monthPicker.getValue();
        int day = dayPicker.getValue();
        if (displayDate != null)
            displayDate.setPersianDate(year, month, day);
        if (onDateChangedListener != null)
            onDateChangedListener.onDateChanged(year, month, day);
    }

    private void updateDayRange() {
        dayPicker.setMaxValue(daysInMonth(yearPicker.getValue(), monthPicker.getValue()));
    }

    private int daysInMonth(int year, int month) {
        if (!isPersianCalendar)
            return new GregorianCalendar(year, month - 1, 1).getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
        if (month <= 6)
            return 31;
        if (month <= 11)
            return 30;
        // The last month runs up to the first day of the next year.
        PersianCalendarMath math = PersianCalendarMath.getInstance();
        return (int) Math.round(math.converter.toJulianDay(year + 1, 1, 1) - math.converter.toJulianDay(year, 12, 1));
    }
}
