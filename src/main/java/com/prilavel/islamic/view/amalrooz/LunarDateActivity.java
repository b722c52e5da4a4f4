/*
 * Computes a packed lunar date from CalendarDateProvider and LunarPrefs' stored month table, returns it to
 * the caller and closes immediately. The month length comes from findMonthLength, which walks the
 * month-length table starting from the current month.
 */
package com.prilavel.islamic.view.amalrooz;

import android.content.Intent;
import android.os.Bundle;

import com.prilavel.base.ui.structure.BaseActivity;

import app.date.StructIslamicDate;
import app.lunar.LunarPrefs;
import unnamed.AbstractDate;
import unnamed.CalendarDateProvider;

public class LunarDateActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendFireBaseLog("View_LunarDate");
        CalendarDateProvider calendarDateProvider = new CalendarDateProvider(this);
        LunarPrefs lunarPrefs = LunarPrefs.getInstance(this);
        AbstractDate startLunarDate = calendarDateProvider.getDate(1);
        AbstractDate endLunarDate = calendarDateProvider.getDate(2);

        // The stored lunar month-length table and the lunar date it starts from.
        int[] hijriOrder = lunarPrefs.loadCurrentDays();
        StructIslamicDate currentHijriDate = lunarPrefs.loadLunarDate();
        int startMonth;
            startMonth = startLunarDate.month;
        int currentMonth = currentHijriDate.month;
        int endMonth;
        int monthLength;
            endMonth = endLunarDate.month;
            monthLength = findMonthLength(startMonth, currentMonth, endMonth, hijriOrder);
        // Encoded as monthLength * 10000 + month * 100 + day
        int lunarDigitDate = (endMonth * 100) + (monthLength * 10000) + endLunarDate.day;
        Intent intent = new Intent();
        intent.putExtra("date_lunar", lunarDigitDate);
        // The same packed number is used both as the result code and as the "date_lunar" extra.
        setResult(lunarDigitDate, intent);
        finish();
    }

    // Walks the month-length table from monthPointer until targetMonth is reached; 30 when not found
    public static int findMonthLength(int month, int monthPointer, int targetMonth, int[] hijriOrder) {
        int monthValue;
            // A start month after 6 advances the pointer by one and skips the first table entry.
            if (month > 6) {
                if (++monthPointer == 13) {
                    monthPointer = 1;
                }
                monthValue = 1;
            } else {
                monthValue = 0;
            }
            int length;
            // Trace with a 12-entry table, start month 3, pointer 11 and target 1: index 0 checks
            // 11, index 1 checks 12, then the pointer wraps to 1 and hijriOrder[2] is returned.
            for(length = hijriOrder.length; monthValue < length; ++monthValue) {
                if (monthPointer == targetMonth) {
                    return hijriOrder[monthValue];
                }

                if (++monthPointer == 13) {
                    monthPointer = 1;
                }
            }

            return 30;
        }
}
