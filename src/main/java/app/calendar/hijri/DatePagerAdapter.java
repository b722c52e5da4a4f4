/*
 * Supplies a month pager's day cells from one shared HijriCalendarHelper and keeps that helper's
 * month, day grid and selected cell in step with the pager. Paging moves the helper's calendar one
 * month, then rebuilds the grid, month, day and event markers. Tapping a cell goes through
 * getDayValue and moves the selection. onSelectionConfirmed writes the helper's month and year
 * into the owning dialog's title. The helper is created lazily by the first adapter and reused by
 * later ones, so its state carries over between dialogs.
 */
package app.calendar.hijri;

import android.content.Context;
import android.view.View;

import app.calendar3.CalendarPageView;
import app.date.StructDate;

import com.prilavel.base.ui.customwidget.viewPager.CustomViewPager;

public final class DatePagerAdapter extends CalendarPageView {
    public final DatePickerDialog dialog;
    public final HijriCalendarHelper calendarModel;

    public DatePagerAdapter(Context context, CustomViewPager viewPager, DatePickerDialog dialogHijri) {
        super(context, viewPager, false, false);
        dialog = dialogHijri;
        HijriCalendarHelper helper;
        // Locking on the class stops two adapters built at once from each creating a helper; the
        // first one stored in the static field is reused from then on.
        synchronized (HijriCalendarHelper.class) {
            if (HijriCalendarHelper.instance == null) {
                HijriCalendarHelper.instance = new HijriCalendarHelper(context);
            }
            helper = HijriCalendarHelper.instance;
        }
        this.calendarModel = helper;
    }

    @Override
    public final void onDaysBound(View[] buttons) {
    }

    @Override
    public final void onSelectionConfirmed() {
        HijriCalendarHelper hijriCalendarHelper = calendarModel;
        StructDate date = hijriCalendarHelper.getDate(1);
        int year = date.year;
        int month = date.month;
        DatePickerDialog dp = dialog;
        // Month is 1-based, hence month - 1 as the index into the month-name array.
        String[] monthNames = dp.context.getResources().getStringArray(2130903218);

        dp.titleView.setText(monthNames[month - 1] + "  " + year);
    }

    @Override
    public final void onDayLongPressed(View button) {
    }

    @Override
    public final StructDate getCurrentMonth() {
        return calendarModel.getDate(1);
    }

    /**
     * Shifts a pager position into the grid by the helper's offset: with offset 6 or more,
     * position 10 maps to 4; below 6, position 10 maps to 11.
     */
    @Override
    public final int getGridPosition(int position) {
        return calendarModel.getGridOffset() >= 6 ? position - 6 : position + 1;
    }

    @Override
    public final int[] getDayValues() {
        return calendarModel.getDayGrid();
    }

    @Override
    public final String[] getDayLabels() {
        return new String[0];
    }

    @Override
    public final boolean[] getDayEnabled() {
        return new boolean[31];
    }

    @Override
    public final int getTodayPosition() {
        return calendarModel.getGridEnd();
    }

    /**
     * Turns a cell position into a grid index p: position + 6 when the offset is 6 or more,
     * position - 1 otherwise. If p lies in the grid, holds a non-zero day and is not already the
     * grid end, it becomes the grid end, its day becomes the selected day, and 0 is returned.
     * Otherwise the result is 1 when p is the grid end and 2 for any other cell. Example: offset 3
     * and position 5 give p 4; with grid[4] 12 and end 2, end becomes 4, day becomes 12 and the
     * result is 0, and a repeat call returns 1.
     */
    @Override
    public final int getDayValue(int position) {
        int previous = position - 1;
        int weekday = calendarModel.getGridOffset();
        int p;
        if (weekday >= 6) {
            p = position + 6;
        } else {
            p = previous;
        }

        if (p >= 0) {
            int[] grid = calendarModel.getDayGrid();
            if (p < grid.length) {
                int day = grid[p];
                if (day != 0 && p != calendarModel.getGridEnd()) {
                    calendarModel.setGridEnd(p);
                    calendarModel.setDay(day);
                    return 0;
                }
            }
        }

        return (weekday >= 6 ? position + 6 : previous) == calendarModel.getGridEnd() ? 1 : 2;
    }

    @Override
    public final int[] getDayColors() {
        return calendarModel.getMarkers();
    }

    /**
     * Only the direction counts: a lower new page steps back one month, a higher one steps
     * forward, and equal pages change nothing. The kept day is clamped to the new month's length,
     * looked up at month - 1, so a day of 30 moving into a 29-day month becomes 29 before month,
     * month index and markers are set from it.
     */
    @Override
    public final void onPageChanged(int oldPage, int newPage) {
        HijriCalendarHelper hijriCalendarHelper = calendarModel;
        int p2;
        HijriCalendar hijriCalendar;
        int p3;
        int i;
        if (oldPage > newPage) {
            hijriCalendarHelper.getCalendar().previousMonth();
            hijriCalendarHelper.setDayGrid(hijriCalendarHelper.getCalendar().getDayGrid());
            p2 = hijriCalendarHelper.getDay();
            hijriCalendar = hijriCalendarHelper.getCalendar();
            p3 = hijriCalendar.persianMonth;
            i = hijriCalendar.persianMonthLengths[p3 - 1];
            if (p2 > i) {
                hijriCalendarHelper.setDay(i);
            }

            hijriCalendarHelper.setMonth(p3);
            hijriCalendarHelper.setMonthIndex(hijriCalendarHelper.getDay());
            hijriCalendarHelper.markEvents();
        } else if (oldPage < newPage) {
            hijriCalendarHelper.getCalendar().nextMonth();
            hijriCalendarHelper.setDayGrid(hijriCalendarHelper.getCalendar().getDayGrid());
            p2 = hijriCalendarHelper.getDay();
            hijriCalendar = hijriCalendarHelper.getCalendar();
            p3 = hijriCalendar.persianMonth;
            i = hijriCalendar.persianMonthLengths[p3 - 1];
            if (p2 > i) {
                hijriCalendarHelper.setDay(i);
            }

            hijriCalendarHelper.setMonth(p3);
            hijriCalendarHelper.setMonthIndex(hijriCalendarHelper.getDay());
            hijriCalendarHelper.markEvents();
        }
    }
}
