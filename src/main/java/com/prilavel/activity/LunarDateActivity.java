/*
 * Computes a packed lunar-month value for today and returns it as the activity result, finishing
 * at once without setting a layout. getCurrDate gathers dates from CalendarDateFactory and
 * CalendarDateHelper, and getCountDayLunarMonth picks one length from the factory's month-day
 * array.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import calendar.CalendarDateFactory;

import datehelper.CalendarDateHelper;

import datemodel.CalendarDate;

public class LunarDateActivity extends BaseActivity {

    private static final String DATE_LUNAR_KEY = "date_lunar";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendFireBaseLog("View_LunarDate");
        int currDate = getCurrDate(this);
        Intent intent = new Intent();
        intent.putExtra(DATE_LUNAR_KEY, currDate);
        // The packed value serves as both the result code and the "date_lunar" extra.
        setResult(currDate, intent);
        finish();
    }

    private int getCurrDate(Context context) {
        CalendarDateFactory factory = new CalendarDateFactory(context, 1);
        CalendarDateHelper helper = CalendarDateHelper.getInstance(context);
        CalendarDate day = factory.getDate(1);
        CalendarDate secondDate = factory.getDate(2);
        int[] lunarMonth = factory.getMonthDays();
        CalendarDate currentDate = helper.getTodayDate();
        // Packs three numbers as length*10000 + value*100 + day. For example, 29, 9 and 14 give
        // 290914, which unpacks cleanly only while value and day stay below 100.
        return getCountDayLunarMonth(day.value, currentDate.value, secondDate.value, lunarMonth) * 10000 + secondDate.value * 100 + secondDate.day;
    }

    /**
     * Steps month numbers upward, wrapping 13 to 1, until reaching nextMonth, and returns
     * lunarMonth at that step. If startDay > 6, it starts one month after nextDay (12 becomes 1)
     * and skips index 0. If there is no match, or the array is empty, it returns 30. For example,
     * startDay 3, nextDay 11 and nextMonth 1 check 11, 12 and 1, then return lunarMonth[2].
     */
    public static int getCountDayLunarMonth(int startDay, int nextDay, int nextMonth, int[] lunarMonth) {
        int day = 30;
        int startMonth = (startDay > 6) ? nextDay % 12 + 1 : nextDay;
        int i = (startDay > 6) ? 1 : 0;
        for (; i < lunarMonth.length; i++) {
            if (startMonth == nextMonth) {
                day = lunarMonth[i];
                break;
            }
            startMonth++;
            if (startMonth == 13)
                startMonth = 1;
        }
        return day;
    }
}
