/*
 * Formats picker text into Android TextViews. The static setTimeText writes an hour and minute as
 * a zero-padded "HH:MM" string, and updateView reads the displayMode and persianDate fields of an
 * instance to decide whether a view gets a margin change, a "day month year" date, or that date
 * prefixed with the week day. Callers must assign persianDate before calling updateView with mode
 * 1 or 2.
 */
package com.prilavel.persiandatetimepicker;

import app.text.StringUtils;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import persiancalendar.PersianCalendar;

import model.PickerModel;

public final class PickerTextHelper{
    public int count;
    public int padding;
    public boolean enabled;
    public boolean selected;
    public boolean highlighted;
    public boolean visible;
    public Context context;
    public int position;
    public String firstLabel;
    public String secondLabel;
    public PersianCalendar persianDate;
    public PickerModel model;
    /**
     * Static, so one typeface is shared by every instance.
     */
    public static Typeface typeface;
    public int textColor;
    public int minValue;
    public int maxValue;
    public int displayMode; //0 only adjusts the margins, 1 shows the date and 2 shows the week day and the date
    public Drawable background;

    public static void setTimeText(int hour,TextView textView,int min){

        String hour_string = String.valueOf(hour);

        String min_string = String.valueOf(min);
        // Only single-digit values get a leading zero, so 9 and 5 give "09:05", while values of
        // 100 or more pass through unpadded.
        if(min<10)
            min_string = StringUtils.concat("0", min_string);

        if (hour < 10)
            hour_string = StringUtils.concat("0", hour_string);

        String full_string = hour_string+ ":"+min_string;

        textView.setText(full_string);

    }

    public final void updateView(TextView textView){

        switch (this.displayMode){

            case 0:
                // The cast requires the view's layout params to be LinearLayout params, otherwise
                // it throws ClassCastException.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textView.getLayoutParams();
                // setMargins takes pixels, so only a 30px bottom margin is applied and the text is
                // left unchanged.
                lp.setMargins(0,0,0,30);
                textView.setLayoutParams(lp);
                break;
            case 1:
                // month is 1-based, so month 1 reads monthNames[0]; the result reads like "12
                // <month name> 1402".
                String text = this.persianDate.day + " " + this.persianDate
                        .monthNames[this.persianDate.month - 1] + " " + this.persianDate.year;
                textView.setText(text);
                break;
            case 2:
                String dayText = this.persianDate.getWeekDayName() + " " + this.persianDate
                        .day + " " + this.persianDate.monthNames[this.persianDate.month - 1] + " " + this.persianDate.year;
                textView.setText(dayText);
                break;
            // Any other mode only logs and leaves the view untouched.
            default:
                Log.d("PersianDatePickerDialog","never should be here");

        }

    }




}
