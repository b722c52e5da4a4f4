package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.practicaltools.view.activity.WeeklyCalendarActivity;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The weekly calendar, on a device whose zone lies west of Iran's: each day's name is its Gregorian date's weekday. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class WeeklyCalendarAppTest {
    @Test
    public void eachDayIsNamedForItsDate() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC")); // the week pager keeps Iran's clock
        CalendarActivity main = PracticalTools.mainScreen();
        PracticalTools.pressTool(main, R.string.weekly_calendar);
        WeeklyCalendarActivity week = PracticalTools.follow(main, WeeklyCalendarActivity.class);

        List<String> names = Arrays.asList(week.getResources().getStringArray(R.array.weekly_complete_day_names));
        List<String> months = Arrays.asList(week.getResources().getStringArray(R.array.month_names_j_gregorian_fa));
        ViewGroup page = (ViewGroup) week.getSupportFragmentManager().getFragments().get(0).getView();
        int days = 0;
        for (int i = 0; i < page.getChildCount(); i++) {
            View day = page.getChildAt(i);
            TextView solar = day.findViewById(R.id.txt_solar);
            if (solar == null) continue;
            String[] christ = ((TextView) day.findViewById(R.id.txt_christ)).getText().toString().split(" ");
            LocalDate date = LocalDate.of(Integer.parseInt(christ[2]), months.indexOf(christ[1]) + 1, Integer.parseInt(christ[0]));
            // The names start on Saturday.
            assertEquals(DayOfWeek.SATURDAY.plus(names.indexOf(solar.getText().toString().split(" ")[0])), date.getDayOfWeek());
            days++;
        }
        assertEquals(7, days);
    }
}
