package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Intent;
import android.os.Bundle;

import com.prilavel.badesaba.AppFonts;
import com.prilavel.badesaba.AppInitializer;
import com.prilavel.calendar.CalendarHelper;
import com.prilavel.date.DateInfo;

/**
 * Returns the lunar date, encoded as days * 10000 + month * 100 + day, as the activity result.
 */
public class GetLunarDate extends BaseActivity {

    /**
     * @param counterMonthDays month of the calendar date of type 1
     * @param LunarDay hijri month to start counting from
     * @param hijriMonth Hijri month to found
     * @return day count of the hijri month, or 30 if it is not reached
     */
    public static int getLunarMonthDays(int counterMonthDays, int LunarDay, int hijriMonth)
    {
        int index,hijriMonthNum;

        hijriMonthNum = LunarDay;

        // Past month 6 of the type-1 date, counting starts one hijri month later and at
        // monthDays[1].
        if (counterMonthDays > 6) {
            if (++hijriMonthNum == 13)
                hijriMonthNum = 1;
            index = 1;
        } else {
            index = 0;
        }

        // Walks monthDays in step with hijri months, wrapping 12 to 1. Example: start 11, target
        // 1, month 6 or less: index 0 is 11, index 1 is 12, so monthDays[2] is returned.
        for (int i = index; i < AppFonts.monthDays.length; i++) {
            if (hijriMonthNum == hijriMonth) {
                return AppFonts.monthDays[i];
            }
            hijriMonthNum++;
            if (hijriMonthNum == 13)
                hijriMonthNum = 1;
        }

        // The target month was not reached within monthDays.length steps.
        return 30;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setScreenName("View_LunarDate");

        AppInitializer.getInstance(this).init();
        CalendarHelper calendarHelper = new CalendarHelper(this);
        DateInfo dateToday = calendarHelper.getDate(1);
        DateInfo dateLunar = calendarHelper.getDate(2);

        // Example: month 9, day 15 and a 30-day month give 300915.
        int date = dateLunar.month * 100 + dateLunar.day;
        date += getLunarMonthDays(dateToday.month, AppFonts.lunarMonth, dateLunar.month) * 10000;

        Intent intent = new Intent();
        intent.putExtra("date_lunar", date);
        // The encoded date is also passed as the result code.
        setResult(date, intent);
        finish();
    }
}
