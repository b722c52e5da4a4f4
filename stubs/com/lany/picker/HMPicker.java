/*
 * Stand-in for the lany picker library's HMPicker (com.lany.picker), which no Maven registry
 * serves; written from the app's callers. A time picker View: an hour and a minute NumberPicker,
 * and in 12-hour mode an AM/PM switch. The app's code reads the obfuscated members it was written
 * against: j (24-hour view), k (morning, in 12-hour mode), a() (the time changed), b() (show the
 * AM/PM state), d() (end editing in the pickers).
 */
package com.lany.picker;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.util.Locale;

public class HMPicker extends LinearLayout {
    /** 24-hour view. */
    public boolean j;
    /** Morning (AM), in 12-hour view. */
    public boolean k = true;
    private final NumberPicker hourPicker;
    private final NumberPicker minutePicker;
    private final TextView amPmView;

    public HMPicker(Context context) {
        this(context, null);
    }

    public HMPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        hourPicker = new NumberPicker(context);
        minutePicker = new NumberPicker(context);
        minutePicker.setMinValue(0);
        minutePicker.setMaxValue(59);
        minutePicker.setTwoDigits(true);
        amPmView = new TextView(context);
        amPmView.setGravity(Gravity.CENTER);
        amPmView.setOnClickListener(v -> {
            d();
            k = !k;
            b();
            a();
        });
        addView(hourPicker);
        addView(minutePicker);
        addView(amPmView);
        // An hour step between 11 and 12 passes noon or midnight in 12-hour view.
        hourPicker.setOnValueChangedListener((picker, oldValue, newValue) -> {
            d();
            if (!j && ((oldValue == 11 && newValue == 12) || (oldValue == 12 && newValue == 11))) {
                k = !k;
                b();
            }
            a();
        });
        minutePicker.setOnValueChangedListener((picker, oldValue, newValue) -> {
            d();
            a();
        });
        setIs24HourView(false);
    }

    public void setIs24HourView(boolean is24HourView) {
        int hour = getCurrentHour();
        j = is24HourView;
        hourPicker.setMinValue(j ? 0 : 1);
        hourPicker.setMaxValue(j ? 23 : 12);
        hourPicker.setTwoDigits(j);
        setCurrentHour(hour);
    }

    public Integer getCurrentHour() {
        int hour = hourPicker.getValue();
        if (j) {
            return hour;
        }
        return hour % 12 + (k ? 0 : 12);
    }

    public void setCurrentHour(Integer hour) {
        if (j) {
            hourPicker.setValue(hour);
        } else {
            k = hour < 12;
            hourPicker.setValue(hour % 12 == 0 ? 12 : hour % 12);
        }
        b();
        a();
    }

    public Integer getCurrentMinute() {
        return minutePicker.getValue();
    }

    public void setCurrentMinute(Integer minute) {
        minutePicker.setValue(minute);
        a();
    }

    public void setSelectionDivider(Drawable divider) {
        hourPicker.setSelectionDivider(divider);
        minutePicker.setSelectionDivider(divider);
    }

    public void setSelectionDividerHeight(int height) {
        hourPicker.setSelectionDividerHeight(height);
        minutePicker.setSelectionDividerHeight(height);
    }

    /** The time changed: the picker's description reads the new time. */
    public void a() {
        setContentDescription(String.format(Locale.getDefault(), "%02d:%02d", getCurrentHour(), getCurrentMinute()));
    }

    /** Shows the AM/PM switch in 12-hour view, with the current half of the day. */
    public void b() {
        amPmView.setVisibility(j ? View.GONE : View.VISIBLE);
        String[] amPm = DateFormatSymbols.getInstance().getAmPmStrings();
        amPmView.setText(k ? amPm[0] : amPm[1]);
    }

    /** Ends editing in the pickers: they give up the focus. */
    public void d() {
        hourPicker.clearFocus();
        minutePicker.clearFocus();
    }
}
