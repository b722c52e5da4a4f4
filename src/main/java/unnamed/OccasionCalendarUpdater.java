/*
 * Turns an occasion into a solar date and sets that date as the selected date on the calendar
 * currently shown. For solar occasions, saveCalendarInfo builds the date directly. For other
 * calendars, findOccasionDate scans one solar year day by day, and after a miss it retries a
 * second pass with item.month reduced by one. After setting the date, an update event is posted
 * and the listener is notified.
 */
package unnamed;

import app.calendar2.PackageInstallChecker;

import android.content.Context;

import com.prilavel.calendar.ui.view.ManageCalendarInfoBase;

import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel;

public class OccasionCalendarUpdater {

    public final Context context;

    public CalendarUpdateListener listener;

    public OccasionCalendarUpdater(Context context, CalendarUpdateListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OccasionCalendarUpdater(Context context) {
        this.context = context;
    }

    /**
     * Each day of the year is converted into item.calType and compared with the occasion. The
     * first match is rewritten to that solar year, month and day. With no match in either pass,
     * the last converted date is returned.
     */
    public final AbstractDate findOccasionDate(OccasionsShowingModel item) {


        CalendarDateProvider calendarUtils = new CalendarDateProvider(context);
        AdCacheManager configs = AdCacheManager.getInstance(context);
        AbstractDate abstractDate = calendarUtils.getDate(1);
        AbstractDate.LunarDate lunarDate = configs.getLunarDate();
        int[] adsCache = configs.getMonthTable();

        int month, day;
        int year = abstractDate.year;
        boolean isItemFound = false;
        int originalMonth = item.month;
        for (int loop = 0; loop < 2; loop++) {

            AbstractDate.SolarDate solarDate = new AbstractDate.SolarDate();
            solarDate.year = year;

            for (month = 1; month <= 12 && !isItemFound; month++) {

                // Months 1–6 get 31 days and months 7–12 get 30, so one pass checks at most 6×31 +
                // 6×30 = 366 days.
                int maxDay = 31;
                if (month >= 7)
                    maxDay = 30;
                for (day = 1; day <= maxDay && !isItemFound; day++) {

                    solarDate.month = month;
                    solarDate.day = day;

                    //convert date to every calendar type in item
                    abstractDate = calendarUtils.convert(solarDate, item.calType);

                    // A value of -1 means a fixed date: the converted month must equal occasionId
                    // and the converted day must equal item.month.
                    if (item.day == -1) {
                        //just compare month and day
                        if (abstractDate.month == item.occasionId && abstractDate.day == item.month) {
                            abstractDate.year = year;
                            abstractDate.month = month;
                            abstractDate.day = day;
                            isItemFound = true;
                        }
                    } else {
                        //compare month and week number of month and day of week
                        int order = ((abstractDate.day - 1) / 7) + 1;
                        int dayOfWeek = item.day;

                        // An item asking for week 5 also matches week 4 when a week later would
                        // fall past the month's end. For example, in a 29-day month, day 23 plus 7
                        // is 30, which is more than 29, so order 4 is accepted.
                        if (dayOfWeek == 5 && order == 4) {
                            PackageInstallChecker appInstance = PackageInstallChecker.getInstance();
                            int monthCount = appInstance.getMonthLength(lunarDate, adsCache, lunarDate.year, abstractDate.month);
                            if (abstractDate.day + 7 > monthCount) {//check last week of month
                                dayOfWeek = 4;
                            }
                        }
                        if (abstractDate.month == item.occasionId && order == dayOfWeek) {
                            AbstractDate solarDate1 = calendarUtils.getDate(1);
                            solarDate1.month = month;
                            solarDate1.day = day;

                            PackageInstallChecker appInstance = PackageInstallChecker.getInstance();
                            int occasionMonth = appInstance.getDayOfWeek(solarDate1);

                            // The weekday of the solar date, plus 1, must equal item.month.
                            if (occasionMonth + 1 == item.month) {
                                abstractDate.year = year;
                                abstractDate.month = month;
                                abstractDate.day = day;
                                isItemFound = true;
                            }

                        }
                    }
                }
            }

            if (!isItemFound) {
                // The caller's item is put back after the search.
                item.month--;
            } else
                break;
        }
        item.month = originalMonth;
        return abstractDate;
    }

    public final void saveCalendarInfo(OccasionsShowingModel item) {


        AbstractDate date;

        // A calType of 1 uses the stored fields directly: sequence is the year (the current year
        // when it is 0 or less), occasionId is the month and month is the day.
        if (item.calType != 1) {
            date = findOccasionDate(item);
        } else {
            int sequence = item.sequence <= 0 ? AdCacheManager.getInstance(context).getCurrentYear() : item.sequence;
            date = new AbstractDate.SolarDate(sequence, item.occasionId, item.month);
        }

        CalendarDateProvider calendarUtils = new CalendarDateProvider(context);
        // The monthly view (moodCalender 0) updates CalendarManager; the weekly one updates
        // WeekCalendarManager.
        boolean isToday = ManageCalendarInfoBase.moodCalender == 0;

        if (isToday)
            CalendarManager.getInstance(calendarUtils.context).setDate(date);
        else
            WeekCalendarManager.getInstance(calendarUtils.context).setDate(1, date);

        ViewUtils2.sendStringPair("updateCalendarInfo", "update", EventBus.getInstance());
        // The listener must be set, so callers of saveCalendarInfo need the two-argument
        // constructor.
        listener.onCalendarUpdated();
    }
}
