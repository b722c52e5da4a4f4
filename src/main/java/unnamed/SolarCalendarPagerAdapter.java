/*
 * Pages a weekly calendar that spans 40 solar years either side of a given year. The constructor
 * finds the first day on or after 1/1 of the earliest year whose dayOfWeek index is 0. It records
 * that day's time using a fixed GMT+3:30 clock and counts the whole weeks to the end of the range.
 * Each page becomes a WeekFragment whose arguments hold its position, the earliest year
 * and that start time.
 */
package unnamed;

import com.prilavel.calendar.ui.view.weekly.complete.WeekFragment;
import app.date.TimeOfDay;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class SolarCalendarPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    /**
     * Days skipped so that the first page starts on the first day of a week
     */
    public final int leadingDays;
    /**
     * Fixed GMT+3:30 clock that turns the first page's start day into startTimeMillis.
     */
    public final ClockConverter iranTimeZone;
    public final long startTimeMillis;
    public final int minYear;

    /**
     * Number of weeks shown by the adapter
     */
    public final int weekCount;

    public SolarCalendarPagerAdapter(Context context, int solarYear, FragmentManager fragmentManager) {
        super(fragmentManager);
        iranTimeZone = new ClockConverter("GMT+3:30");
        minYear = solarYear - 40;
        //find start day time
        AbstractDate dateSolar = new AbstractDate.SolarDate(minYear, 1, 1);
        CalendarConverter calendarConverter = CalendarConverter.getInstance();
        calendarConverter.setFromPersian(dateSolar);
        AbstractDate.GregorianDate datePers = calendarConverter.toGregorianDate();
        int index = ClockConverter.dayOfWeek(datePers);

        // Moves forward 7 - index days to reach index 0. Example: index 3 skips 4 days.
        if (index != 0) {
            leadingDays = 7 - index;
            dateSolar.day += leadingDays;
            CalendarConverter calendarConverter1 = CalendarConverter.getInstance();

            TimeOfDay prayTime = new TimeOfDay(0, 1, 0);
            calendarConverter1.setFromPersian(dateSolar);
            AbstractDate.GregorianDate dateGr = calendarConverter1.toGregorianDate();
            startTimeMillis = iranTimeZone.toMillis(dateGr, prayTime);
        } else {
            leadingDays = 0;
            TimeOfDay prayTime = new TimeOfDay(0, 1);
            startTimeMillis = iranTimeZone.toMillis(datePers, prayTime);
        }

        CalendarConverter conv = CalendarConverter.getInstance();
        // 29565 is 81 years of 365 days, covering solarYear - 40 through solarYear + 40. The loop
        // adds one day for each leap year in that span.
        int maxDay = 29565;
        for (int i = minYear; i < solarYear + 41; i++) {
            if (conv.isPersianLeapYear(i)) {
                maxDay++;
            }
        }

        // Integer division drops a trailing partial week. Example: 29585 days with 3 leading days
        // gives 29582 / 7 = 4226 weeks.
        weekCount = (maxDay - leadingDays) / 7;
    }

    @Override
    public final int getCount() {
        return weekCount;
    }

    /**
     * position is the week offset that the fragment applies from startTimeMillis.
     */
    @Override
    public final Fragment getItem(int position) {
        Fragment fragment;

        fragment = new WeekFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("OFFSET_ARGUMENT", position);
        arguments.putInt("MIN_SOLAR_YEAR_ARGUMENT", minYear);
        arguments.putLong("TIME_MILI_BEGIN_DAY_SOLAR_ARGUMENT", startTimeMillis);
        fragment.setArguments(arguments);
        return fragment;
    }
}
