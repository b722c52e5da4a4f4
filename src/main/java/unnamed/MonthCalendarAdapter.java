/*
 * Backs a swipeable month grid whose month state lives in the CalendarManager singleton, and draws
 * optional work-shift labels on the day cells. A page swipe moves the manager's engine one step
 * and rebuilds its day codes. It then recomputes the year, selected day, month table, day types,
 * occasions and holidays in that order. The getters hand those shared arrays to CalendarPagerBase,
 * and two of them build their array on first request. Grid positions map to dayCodes indexes by
 * adding 6 when firstDayOffset is at least 6 and by subtracting 1 otherwise; getPreviousPosition
 * undoes that mapping.
 */
package unnamed;

import app.location3.AppSettings;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.viewPager.CustomViewPager;

public class MonthCalendarAdapter extends CalendarPagerBase {
    public final Context context;
    public final CalendarHost host;

    public MonthCalendarAdapter(Context context, CustomViewPager viewPager, CalendarHost host) {
        super(context, viewPager, true, true);
        this.context = context;
        this.host = host;
    }

    @Override
    public final void onDayClick() {
        host.onDaySelected();
    }

    @Override
    public final void onLongPress() {
        // The host must be a CalendarFragment here; any other CalendarHost makes this cast throw
        // ClassCastException.
        CalendarFragment frag = (CalendarFragment) host;
        frag.onDaySelected();
        Analytics2.logClickEvent("MonthlyCalendar", "longPress", null);
        // The context menu is built on the first long press and reused for later ones.
        if (frag.navigationHelper == null) {
            frag.navigationHelper = new CalendarContextMenu(frag.context);
        }
        frag.navigationHelper.show();
    }

    @Override
    public final void onPageChanged(int oldIndex, int newIndex) {
        Context ctx = context;
        // A swipe to a lower index calls previousDay on the engine and a swipe to a higher one
        // calls nextDay; equal indexes change nothing. Both branches then run the same rebuild
        // sequence.
        if (oldIndex > newIndex) {
            CalendarManager mgr = CalendarManager.getInstance(ctx);
            PersianCalendarHelper helper = mgr.calendarEngine;
            helper.previousDay();
            PersianCalendarHelper helper2 = mgr.calendarEngine;
            mgr.dayCodes = helper2.buildMonthDays();
            PersianCalendarHelper helper3 = mgr.calendarEngine;
            int month = helper3.month;
            PersianCalendarHelper helper4 = mgr.calendarEngine;
            // monthDays is indexed from zero while month starts at 1, so month 7 reads
            // monthDays[6]. The selected day is clamped to the new month's length, for example 31
            // becomes 30 when that entry is 30, so setSelectedDay never gets a day the month
            // lacks.
            int maxDay = helper4.monthDays[month - 1];
            if (mgr.selectedDay > maxDay) {
                mgr.selectedDay = maxDay;
            }
            // Year and selected day are updated first, then the month table, day types, occasions
            // and holidays are recomputed in this fixed order.
            mgr.updateYear();
            mgr.setSelectedDay(mgr.selectedDay);
            mgr.buildMonthTable();
            mgr.computeDayTypes();
            mgr.loadOccasions();
            mgr.computeHolidays();
        } else if (oldIndex < newIndex) {
            CalendarManager mgr = CalendarManager.getInstance(ctx);
            PersianCalendarHelper helper = mgr.calendarEngine;
            helper.nextDay();
            PersianCalendarHelper helper2 = mgr.calendarEngine;
            mgr.dayCodes = helper2.buildMonthDays();
            PersianCalendarHelper helper3 = mgr.calendarEngine;
            int month = helper3.month;
            PersianCalendarHelper helper4 = mgr.calendarEngine;
            int maxDay = helper4.monthDays[month - 1];
            if (mgr.selectedDay > maxDay) {
                mgr.selectedDay = maxDay;
            }
            mgr.updateYear();
            mgr.setSelectedDay(mgr.selectedDay);
            mgr.buildMonthTable();
            mgr.computeDayTypes();
            mgr.loadOccasions();
            mgr.computeHolidays();
        }
    }

    @Override
    public final int getItemType(int position) {
        Context ctx = context;
        CalendarManager mgr = CalendarManager.getInstance(ctx);
        // The mapping depends only on firstDayOffset: 6 or more shifts by +6, anything less by -1.
        // With an offset of 6, position 3 maps to index 9; with an offset of 2, position 3 maps to
        // index 2.
        boolean isPersian = mgr.firstDayOffset >= 6;
        if ((isPersian ? position + 6 : position - 1) >= 0) {
            int idx = isPersian ? position + 6 : position - 1;
            int[] dayCodes = mgr.dayCodes;
            // Besides returning a type, this call moves the selection. A valid cell with a nonzero
            // day code that is not already selected becomes gridEnd, its day code becomes
            // selectedDay, and 0 is returned.
            if (idx < dayCodes.length && dayCodes[idx] != 0 && idx != mgr.gridEnd) {
                mgr.gridEnd = idx;
                mgr.selectedDay = dayCodes[idx];
                return 0;
            }
        }
        boolean isPersian2 = CalendarManager.getInstance(ctx).firstDayOffset >= 6;
        // Otherwise the result is 1 when the mapped index is the current gridEnd and 2 for every
        // other cell, including out-of-range and zero-code ones. Two calls with the same valid
        // position therefore return 0 and then 1.
        return (isPersian2 ? position + 6 : position - 1) == CalendarManager.getInstance(ctx).gridEnd ? 1 : 2;
    }

    @Override
    public final int[] getDayValues() {
        return CalendarManager.getInstance(context).dayTypes;
    }

    @Override
    public final boolean[] getSelectedFlags() {
        CalendarManager mgr = CalendarManager.getInstance(context);
        // Holiday flags are computed on first request if no page change has filled them yet.
        if (mgr.holidayFlags == null) {
            mgr.computeHolidays();
        }
        return mgr.holidayFlags;
    }

    @Override
    public final int getSelectedPosition() {
        return CalendarManager.getInstance(context).gridEnd;
    }

    @Override
    public final String[] getShiftLabels() {
        CalendarManager mgr = CalendarManager.getInstance(context);
        // Occasion texts are loaded on first request in the same way.
        if (mgr.dayOccasions == null) {
            mgr.loadOccasions();
        }
        return mgr.dayOccasions;
    }

    @Override
    public final int[] getShiftCodes() {
        return CalendarManager.getInstance(context).dayCodes;
    }

    @Override
    public final int getPreviousPosition(int position) {
        CalendarManager mgr = CalendarManager.getInstance(context);
        boolean isPersian = mgr.firstDayOffset >= 6;
        // This is the inverse of the mapping in getItemType: -6 undoes +6 and +1 undoes -1, so
        // index 9 with an offset of 6 gives back position 3.
        if (isPersian) {
            return position - 6;
        }
        return position + 1;
    }

    @Override
    public final AbstractDate getCurrentState() {
        return CalendarManager.getInstance(context).buildDateInfo(1);
    }

    @Override
    public final void bindViews(View[] cells) {
        ThemeResourceManager tm = ThemeResourceManager.getInstance();
        Context ctx = context;
        boolean isShift = ShiftCalculator.isShiftActive(ctx);
        SharedPreferences prefs = AppSettings.getInstance(ctx).prefs;
        boolean showShiftLabel = prefs.getBoolean("shiftCalendarShow", true);
        int[] dayCodes = getShiftCodes();
        // Labels are drawn only when shifts are active and the shiftCalendarShow preference, true
        // by default, is on; otherwise every cell's label is cleared.
        if (isShift && showShiftLabel) {
            ShiftCalculator calcManager = new ShiftCalculator(ctx);
            AbstractDate dayInfo = getCurrentState();
            int cal = dayInfo.month;
            int fal = dayInfo.year;
            // The array is indexed by day of month from 1 to 31. Slot 0 is never written, and
            // slots after the month's last day stay null.
            String[] shiftDays = new String[32];
            String[] shiftPattern = calcManager.loadSchedule();
            int startDay = calcManager.dayShift;
            int startMonth = calcManager.monthShift;
            int startYear = calcManager.yearShift;
            // No labels for a month that lies before the start of the schedule
            if ((startMonth <= cal || startYear != fal) && startYear <= fal) {
                int diffDays = -1;

                int i = 1;
                // diffDays counts days since the schedule start, and -1 means the start has not
                // been reached yet. It is computed on day 1 and on every day before the start;
                // after that it grows by one per day.
                while (i <= ShiftCalculator.MONTH_DAYS[cal - 1]) {
                    if (i != 1 && diffDays != -1) {
                        diffDays++;
                    } else if (startYear <= fal && (startYear != fal || startMonth <= cal)
                            && (startYear != fal || startMonth != cal || startDay <= i)) {
                        // In the same year the offset is the difference of the two day-of-year
                        // numbers. With a start on month 2 day 10 and month 2 shown, days 1 to 9
                        // get -1, day 10 gets 0, then 1, 2 and so on. Earlier start years use
                        // countDaysBetween instead.
                        if (startYear == fal) {
                            int daysTo = ShiftCalculator.dayOfYear(startMonth, startDay);
                            diffDays = ShiftCalculator.dayOfYear(cal, i) - daysTo;
                        } else {
                            diffDays = calcManager.countDaysBetween(fal, cal, i);
                        }
                    } else {
                        diffDays = -1;
                    }

                    String shiftName = "";
                    if (diffDays != -1) {
                        // The pattern repeats: with a three-entry pattern, offset 3 uses entry 0
                        // again. Codes outside the switch leave the label empty.
                        String code = shiftPattern[diffDays % shiftPattern.length];
                        Context shiftContext = calcManager.context;
                        switch (code) {
                            case "D":
                                shiftName = shiftContext.getString(R.string.DayShift);
                                break;
                            case "E":
                                shiftName = shiftContext.getString(R.string.EveningShift);
                                break;
                            case "N":
                                shiftName = shiftContext.getString(R.string.NightShift);
                                break;
                            case "DE":
                                shiftName = shiftContext.getString(R.string.DayEveningShift);
                                break;
                            case "DN":
                                shiftName = shiftContext.getString(R.string.DayNightShift);
                                break;
                            case "EN":
                                shiftName = shiftContext.getString(R.string.EveningNightShift);
                                break;
                            case "B":
                                shiftName = shiftContext.getString(R.string.BreakeShift);
                                break;
                        }
                    }
                    shiftDays[i] = shiftName;
                    i++;
                }
            } else {
                shiftDays = null;
            }

            if (shiftDays == null) {
                clearShiftViews(cells);
            } else {
                // The last entry of dayCodes is never visited, and cells with day code 0 are left
                // untouched.
                for (int idx = 0; idx < dayCodes.length - 1; idx++) {
                    if (dayCodes[idx] != 0) {
                        TextView tvShift = cells[idx].findViewById(R.id.tvShift);
                        tvShift.setBackgroundDrawable(null);
                        tvShift.setTypeface(FontProvider.getTypeface());
                        tvShift.setText("");
                        tm.applyThemeByName(cells[idx], "day");

                        int code = dayCodes[idx];
                        // Day codes above 31 are skipped, so shiftDays is never read past its end.
                        if (code <= 31 && !shiftDays[code].equalsIgnoreCase("-1")) {
                            tvShift.setText(shiftDays[dayCodes[idx]] + "");
                            // The background is chosen by comparing the label with the localized
                            // shift names. Only day, evening, night and break shifts get a circle;
                            // combined shifts get none.
                            if (shiftDays[dayCodes[idx]].equalsIgnoreCase(ctx.getString(R.string.DayShift))) {
                                tvShift.setBackgroundDrawable(tm.getThemeDrawable(R.drawable.calender_bg_circle_dayshift));
                            } else if (shiftDays[dayCodes[idx]].equalsIgnoreCase(ctx.getString(R.string.EveningShift))) {
                                tvShift.setBackgroundDrawable(tm.getThemeDrawable(R.drawable.calender_bg_circle_eveningshift));
                            } else if (shiftDays[dayCodes[idx]].equalsIgnoreCase(ctx.getString(R.string.NightShift))) {
                                tvShift.setBackgroundDrawable(tm.getThemeDrawable(R.drawable.calender_bg_circle_nightshift));
                            } else if (shiftDays[dayCodes[idx]].equalsIgnoreCase(ctx.getString(R.string.BreakeShift))) {
                                tvShift.setBackgroundDrawable(tm.getThemeDrawable(R.drawable.calender_bg_circle_breakshift));
                            } else {
                                tvShift.setBackgroundDrawable(null);
                            }
                            // Measuring with unspecified size and then setting the width to the
                            // measured height makes the view square, so the circle background is
                            // not stretched.
                            tvShift.measure(0, 0);
                            tvShift.setWidth(tvShift.getMeasuredHeight());
                        }
                    }
                }
            }
        } else {
            clearShiftViews(cells);
        }
    }

    public final void clearShiftViews(View[] cells) {
        int[] dayCodes = getShiftCodes();
        for (int i = 0; i < dayCodes.length - 1; i++) {
            // Unlike bindViews, this also tolerates a cells array shorter than dayCodes and null
            // cells.
            if (dayCodes[i] != 0 && cells.length > i && cells[i] != null) {
                TextView tvShift = cells[i].findViewById(R.id.tvShift);
                tvShift.setBackgroundDrawable(null);
                tvShift.setText("");
            }
        }
    }
}
