/*
 * Builds a month-by-month pager in which each page is a HamayeshList_Fragment for one year and
 * month. The constructor first works out the page count from the calendar date it is given, then
 * fills yearMonthInfo, the table that getItem and getPositionOfYearMonth both read. The last page
 * is always the base month 1396/6, and each page before it is one month later, so position 0 holds
 * the latest month.
 */
package com.prilavel.hamayesh.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.prilavel.hamayesh.fragment.HamayeshList_Fragment;

import calendar.CalendarDate2;

public class HamayeshAdapter extends FragmentStatePagerAdapter {

    private final int MaxPage;
    private int[][] yearMonthInfo;
    protected Context mContext;

    /**
     * Year and month stored at the last index of yearMonthInfo; every other entry is counted
     * forward from here.
     */
    private static final int BaseYearValid = 1396;
    private static final int BaseMonthValid = 6;

    public HamayeshAdapter(Context context, FragmentManager fm, CalendarDate2 CalendarModel) {
        super(fm);
        mContext = context;
        MaxPage = calculateMaxPage(CalendarModel);
        setValueOfYearMonth();
    }

    /**
     * The page count grows by one per month of the given date. For example, 1396/4 gives 18 + 4 =
     * 22, and 1398/3 gives k = 1 and 30 + 12 + 3 = 45. Any year before 1396 falls back to a fixed
     * 24.
     */
    private int calculateMaxPage(CalendarDate2 CalendarModel) {
        int currYear = CalendarModel.year;
        int currMont = CalendarModel.month;
        int maxPage;
        if (currYear == BaseYearValid) {
            maxPage = 18 + currMont;
        } else if (currYear > BaseYearValid) {
            int k = currYear - 1397;
            maxPage = 30 + k * 12 + currMont;
        } else {
            maxPage = 24;
        }

        return maxPage;
    }

    /**
     * Returns {year, month} one month later, rolling month 12 over to month 1 of the next year.
     * For example, (1396, 12) becomes (1397, 1), and (1397, 5) becomes (1397, 6).
     */
    private int[] getNextYearMonth(int yearCalender, int monthCalender) {
        int nextMonth = 1;
        int nextYear = yearCalender;
        if (monthCalender < 12)
            nextMonth = monthCalender + 1;
        else
            nextYear++;

        return new int[]{nextYear, nextMonth};
    }

    /**
     * Must run after MaxPage is set. It fills the table from the end toward index 0, so each entry
     * is derived from the one after it. With MaxPage 3 the result is {1396,8}, {1396,7}, {1396,6}.
     */
    private void setValueOfYearMonth() {
        yearMonthInfo = new int[MaxPage][];
        yearMonthInfo[MaxPage - 1] = new int[]{BaseYearValid, BaseMonthValid};
        for (int i = MaxPage - 2; i >= 0; i--) {
            yearMonthInfo[i] = getNextYearMonth(yearMonthInfo[i + 1][0], yearMonthInfo[i + 1][1]);
        }
    }

    @Override
    public int getCount() {
        return MaxPage;
    }

    @Override
    public Fragment getItem(int position) {
        int year = yearMonthInfo[position][0];
        int month = yearMonthInfo[position][1];
        return HamayeshList_Fragment.newInstance(position, year, month);
    }

    /**
     * Scans from the base month toward the newest page and returns the first matching index. A
     * year and month outside the table returns 0, which is the same as the newest page.
     */
    public int getPositionOfYearMonth(int yearSet, int monthSet) {
        int position = 0;
        for (int i = yearMonthInfo.length - 1; i >= 0; i--) {
            if (yearMonthInfo[i][0] == yearSet && yearMonthInfo[i][1] == monthSet) {
                position = i;
                break;
            }
        }
        return position;
    }
}
