package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.prilavel.convertdate.CalendarConverterActivity;
import com.prilavel.mainmenu.view.GoToDateActivity;

import java.time.Duration;
import java.util.ArrayList;

import unnamed.AbstractDate;
import unnamed.CalendarDateProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The drawer's go-to-date and date converter, as a returning user opens them from the main screen:
 * the picked day is shown; solar and lunar dates give their Gregorian date and weekday; year 0 and a year past an
 * int's range are refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class DateConverterAppTest {
    @Test
    public void goToDateAndTheConverterGiveTheChosenDay() {
        Activity main = ReturningStartTest.startMainScreen();
        idle();
        main.findViewById(R.id.navigation_item_goto_date).performClick();
        idle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The month pager runs backwards: the page before is the next month.
        ViewPager months = picker.findViewById(R.id.calendarPager);
        months.setCurrentItem(months.getCurrentItem() - 1);
        idle();
        tapDay(months, "15");
        picker.findViewById(R.id.b_set_date).performClick();
        idle();

        AbstractDate today = new CalendarDateProvider(RuntimeEnvironment.getApplication()).getDate(1);
        AbstractDate picked = new AbstractDate.SolarDate(today.year, today.month, 15).nextMonth().toGregorian();
        assertEquals("15", text(main, R.id.tvDayofMonth));
        String gregorian = text(main, R.id.CurrentDateChrist);
        assertTrue(gregorian, gregorian.startsWith(picked.day + " ") && gregorian.endsWith(" " + picked.year));

        // Going back from the picker leaves the shown day.
        main.findViewById(R.id.navigation_item_goto_date).performClick();
        idle();
        Dialog second = ShadowDialog.getLatestDialog();
        tapDay(second.getWindow().getDecorView().findViewById(R.id.calendarPager), "1");
        second.getWindow().getDecorView().findViewById(R.id.bt_back).performClick();
        idle();
        assertEquals("15", text(main, R.id.tvDayofMonth));

        main.findViewById(R.id.navigation_item_convert_date).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CalendarConverterActivity.class.getName(), started.getComponent().getClassName());
        Activity converter = Robolectric.buildActivity(CalendarConverterActivity.class, started).setup().get();

        enter(converter, 0, "1405", 9, 26); // solar
        assertResult(converter, "Thursday  26  Azar  1405", "17  December  2026");
        enter(converter, 0, "1403", 1, 1);
        assertResult(converter, "Wednesday  1  Farvardin  1403  Leap Year", "20  March  2024  Leap Year");
        enter(converter, 1, "1448", 7, 7); // lunar
        assertResult(converter, "Thursday  7", "17  December  2026");
        enter(converter, 1, "1445", 9, 9);
        assertResult(converter, "Wednesday  9", "20  March  2024  Leap Year");

        ((EditText) converter.findViewById(R.id.yearEdit)).setText("0");
        assertEquals(converter.getString(R.string.invalid_year), text(converter, R.id.convertedDateTextView));
        assertEquals(View.GONE, converter.findViewById(R.id.calender_converter_card_second).getVisibility());
        ((EditText) converter.findViewById(R.id.yearEdit)).setText("14050000000"); // past an int's range
        assertEquals(converter.getString(R.string.invalid_year), text(converter, R.id.convertedDateTextView));
        onlyTheYearsNonDigitsAreDropped((EditText) converter.findViewById(R.id.yearEdit));
        aGoToDateLinkWithABadDayIsIgnored();
    }

    private static void aGoToDateLinkWithABadDayIsIgnored() {
        Intent link = new Intent(RuntimeEnvironment.getApplication(), GoToDateActivity.class)
                .setData(Uri.parse("badesaba://gotodate?type=0&year=1405&month=9&day=x"));
        assertTrue(Robolectric.buildActivity(GoToDateActivity.class, link).setup().get().isFinishing());
    }

    /** A paste of a digit and a letter keeps the digit; a year replaced by a letter leaves the field empty. */
    private static void onlyTheYearsNonDigitsAreDropped(EditText year) {
        year.setText("140");
        year.getText().append("5a");
        assertEquals("1405", year.getText().toString());
        year.setText("x");
        assertEquals("", year.getText().toString());
    }

    /** Chooses the calendar, types the year and chooses the month and day, as the user does. */
    private static void enter(Activity converter, int calendar, String year, int month, int day) {
        ((Spinner) converter.findViewById(R.id.calendarTypeSpinner)).setSelection(calendar);
        idle();
        ((EditText) converter.findViewById(R.id.yearEdit)).setText(year);
        ((Spinner) converter.findViewById(R.id.monthSpinner)).setSelection(month - 1);
        idle();
        ((Spinner) converter.findViewById(R.id.daySpinner)).setSelection(day - 1);
        idle();
    }

    private static void assertResult(Activity converter, String entered, String gregorian) {
        assertTrue(text(converter, R.id.convertedDateTextView), text(converter, R.id.convertedDateTextView).startsWith(entered));
        assertEquals(gregorian, text(converter, R.id.convert2_tv));
    }

    private static void tapDay(ViewPager months, String day) {
        ArrayList<View> cells = new ArrayList<>();
        months.findViewWithTag("page" + months.getCurrentItem()).findViewsWithText(cells, day, View.FIND_VIEWS_WITH_TEXT);
        for (View cell : cells) {
            if (cell.getVisibility() == View.VISIBLE && day.contentEquals(((TextView) cell).getText())) {
                cell.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no day " + day);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
