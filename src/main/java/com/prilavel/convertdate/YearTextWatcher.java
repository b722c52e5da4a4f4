/*
 * Keeps the year field digits-only and refreshes the activity on each edit. Empty text is ignored.
 * Text with any non-digit is replaced by its digits alone, and that setText fires this watcher
 * again with the cleaned value. Digit-only text is written back with the watcher detached, the
 * cursor is put at the end and the calendar info is refilled. The watcher is then reattached and
 * the day spinner is updated for the parsed year.
 */
package com.prilavel.convertdate;

import android.text.Editable;
import android.text.TextWatcher;

public final class YearTextWatcher implements TextWatcher {
    public final CalendarConverterActivity activity;

    public YearTextWatcher(CalendarConverterActivity calendarConverterActivity) {
        this.activity = calendarConverterActivity;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
        String charSequence2 = charSequence.toString();
        if (charSequence2.isEmpty()) {
            return;
        }
        boolean matches = charSequence2.matches("[0-9]+");
        CalendarConverterActivity calendarConverterActivity = this.activity;
        if (matches) {
            // Detached first, because setText would otherwise call this watcher again from inside
            // itself and loop without end.
            CalendarConverterActivity.getYearEdit(calendarConverterActivity).removeTextChangedListener(this);
            CalendarConverterActivity.getYearEdit(calendarConverterActivity).setText(charSequence2);
            CalendarConverterActivity.getYearEdit(calendarConverterActivity).setSelection(charSequence2.length());
            CalendarConverterActivity.triggerFillCalendarInfo(calendarConverterActivity);
            CalendarConverterActivity.getYearEdit(calendarConverterActivity).addTextChangedListener(this);
        } else {
            // For example, "20a4" becomes "204". The watcher is still attached, so this setText
            // re-enters onTextChanged with "204", which takes the digit branch.
            CalendarConverterActivity.getYearEdit(calendarConverterActivity).setText(charSequence2.replaceAll("[^0-9]", ""));
            return;
        }
        // Read after the calendar refill, so the position given to updateDaySpinner is the one
        // shown at that point.
        int selectedItemPosition = CalendarConverterActivity.getDaySpinner(calendarConverterActivity).getSelectedItemPosition();
        // This runs only for digit-only edits; a year past an int's range leaves the day list as it is.
        try {
            CalendarConverterActivity.updateDaySpinner(calendarConverterActivity, selectedItemPosition, Integer.parseInt(CalendarConverterActivity.getYearEdit(calendarConverterActivity).getText().toString()));
        } catch (NumberFormatException ignored) {}
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }
}
