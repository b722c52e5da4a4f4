package app.calendar.occasion;

import android.content.Context;

import com.prilavel.calendar.ui.view.ManageCalendarInfoBase;
import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel;

import app.lunar.LunarPrefs;

import app.date.StructDate;
import app.date.StructIslamicDate;
import app.date.StructMonth;

import app.lunar.LunarTableConverter;
import calendar2.MonthCalendar;
import app.calendar.CalendarController;
import app.multi.EventChannel;
import app.data.TaggedValue;
import calendar.bridge.CalendarDateConverter;

/**
 * Works out which calendar date an occasion falls on and shows that date in the calendar.
 */
public final class OccasionCalendarUpdater {

    public final Context context;
    public CalendarOpener listener;

    public OccasionCalendarUpdater(Context context, CalendarOpener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Scans up to two years, a day at a time, for the first day matching the occasion. When a pass
     * finds nothing, occasion.month (the occasion's day, or the weekday of a weekly occasion) is
     * decremented on the caller's object before the second pass and put back before the method
     * returns. The model's occasionId is the
     * occasion's month and its day the week of the month (-1 for a fixed date).
     */
    public final StructDate findMatchingDate(OccasionsShowingModel occasion) {
        CalendarDateConverter dateConverter = new CalendarDateConverter(context);
        LunarPrefs lunarPrefs = LunarPrefs.getInstance(context);
        StructDate currentDate = dateConverter.getDateAt(1);
        StructIslamicDate lunarDate = lunarPrefs.loadLunarDate();
        int[] currCalDays = lunarPrefs.loadCurrentDays();

        int startLunarYear = currentDate.year;
        int gregorianYear;
        boolean isFound = false;

        int originalMonth = occasion.month;
        // At most two passes; the second runs only when the first found nothing.
        for (int pass = 0; pass < 2; pass++) {
            int daysPerMonth;
            StructMonth date = new StructMonth();
            date.year = startLunarYear;
            for (int i = 1; i <= 12 && !isFound; i++) {
                // Months 1 to 6 are scanned as 31 days and months 7 to 12 as 30 days.
                if (i < 7)
                    daysPerMonth = 31;
                else
                    daysPerMonth = 30;

                for (int j = 1; j <= daysPerMonth && !isFound; j++) {
                    date.month = i;
                    date.day = j;
                    // The solar day is converted into the occasion's calendar type.
                    currentDate = dateConverter.convertDate(date, occasion.calType);
                    int weekDay = occasion.day;

                    // A weekDay of -1 matches on month and day
                    if (weekDay == -1) {
                        if (currentDate.month == occasion.occasionId && currentDate.day == occasion.month) {
                            isFound = true;
                            gregorianYear = startLunarYear;
                            currentDate.year = gregorianYear;
                            currentDate.month = i;
                            currentDate.day = j;

                        }
                    } else {
                        // Days 1 to 7 give week 1, day 8 gives week 2, day 21 gives week 3 and day 28
                        // gives week 4.
                        int weekOfMonth = (currentDate.day - 1) / 7 + 1;
                        if (weekDay == 5 && weekOfMonth == 4) {
                            // In a month without a fifth week, week 5 falls back to week 4
                            int dayInMonth = LunarTableConverter.monthLength(lunarDate, currCalDays, lunarDate.year, currentDate.month);
                            // Example: day 24 of a 30-day month is week 4, and 24 + 7 = 31 > 30,
                            // so weekDay 5 is treated as 4.
                            if (currentDate.day + 7 > dayInMonth)
                                weekDay = 4;
                        }
                        if (currentDate.month == occasion.occasionId && weekOfMonth == weekDay) {
                            StructDate date1 = dateConverter.getDateAt(1);
                            date1.month = i;
                            date1.day = j;
                            // A day matching the month and week must also fall on the weekday
                            // given by occasion.month minus one.
                            if (date1.getDayOfWeek() + 1 == occasion.month) {
                                isFound = true;
                                gregorianYear = startLunarYear;
                                currentDate.year = gregorianYear;
                                currentDate.month = i;
                                currentDate.day = j;
                            }
                        }
                    }
                }
            }
            if (isFound) {
                break;
            }
            occasion.month--;
        }
        occasion.month = originalMonth;
        // When neither pass matches, this is the converted form of the last day scanned.
        return currentDate;

    }

    /**
     * Sets the calendar to the occasion's date, announces the update, then opens the calendar.
     * Requires a non-null listener.
     */
    public final void updateCalendarInfo(OccasionsShowingModel occasion) {
        StructDate date;
        if (occasion.calType != 1) {
            date = findMatchingDate(occasion);

        } else {
            int year;
            // A sequence (the year) of zero or less falls back to the stored base year.
            if (occasion.sequence <= 0)
                year = LunarPrefs.getInstance(context).getBaseYear();
            else
                year = occasion.sequence;

            date = new StructMonth(year, occasion.occasionId, occasion.month);

        }
        // A moodCalender of 0 routes the date to the month calendar; any other value routes it to
        // the controller.
        if (ManageCalendarInfoBase.moodCalender == 0)
            MonthCalendar.getInstance(context).setDate(date);
        else
            CalendarController.getInstance(context).setDate(date, 1);

        EventChannel.getDefault().post(new TaggedValue("updateCalendarInfo", "update"));
        // Called after setDate, so the calendar opens on the new date.
        listener.openCalendar();
    }

    /**
     * Leaves listener null. Set it before calling updateCalendarInfo.
     */
    public OccasionCalendarUpdater(Context context) {
        this.context = context;
    }

}
