/*
 * Sends a spinner selection to one of three refresh actions on the converter activity, chosen by
 * the actionType given at construction. Type 0 refills the calendar info. Type 1 first passes the
 * day spinner's current position and the parsed year to updateDaySpinner, but only when the year
 * field holds text, and then refills the calendar info. Any other value refills the year, month
 * and day spinners.
 */
package com.prilavel.convertdate;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final CalendarConverterActivity activity;
    /**
     * 0 and 1 pick the calendar-info paths, and every other value picks the spinner refill; it is
     * fixed for the listener's lifetime.
     */
    public final int actionType;

    public SpinnerSelectionListener(CalendarConverterActivity calendarConverterActivity, int i2) {
        this.actionType = i2;
        this.activity = calendarConverterActivity;
    }

    private void discardFirstSelection(AdapterView<?> adapterView) {
    }

    private void discardSecondSelection(AdapterView<?> adapterView) {
    }

    private void discardThirdSelection(AdapterView<?> adapterView) {
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i2, long j) {
        int i3 = this.actionType;
        CalendarConverterActivity calendarConverterActivity = this.activity;
        switch (i3) {
            case 0:
                CalendarConverterActivity.triggerFillCalendarInfo(calendarConverterActivity);
                return;
            case 1:
                // the year field may be empty while the user is editing it
                if (!CalendarConverterActivity.getYearEdit(calendarConverterActivity).getText().toString().isEmpty()) {
                    // The current day index goes with the year so updateDaySpinner has the user's
                    // existing choice to work from.
                    int selectedItemPosition = CalendarConverterActivity.getDaySpinner(calendarConverterActivity).getSelectedItemPosition();
                    CalendarConverterActivity.updateDaySpinner(calendarConverterActivity, selectedItemPosition, Integer.parseInt(CalendarConverterActivity.getYearEdit(calendarConverterActivity).getText().toString()));
                }
                // Runs whether or not the year field was empty, so clearing the year still
                // refreshes the calendar info.
                CalendarConverterActivity.triggerFillCalendarInfo(calendarConverterActivity);
                return;
            default:
                CalendarConverterActivity.triggerFillYearMonthDaySpinners(calendarConverterActivity);
                return;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // No case is listed, so clearing the selection does nothing for any actionType.
        switch (this.actionType) {
        }
    }
}
