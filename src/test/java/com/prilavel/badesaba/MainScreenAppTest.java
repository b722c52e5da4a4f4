package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import notes.Note;
import notes.db.NoteDatabase;
import unnamed.AbstractDate;
import unnamed.CalendarDateProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The main screen of a returning user: its cards come up (the prayer times, the day's occasions
 * from the shipped empty table: none and no error), the sun button shows and hides the sun's arc,
 * and tapping a day moves the header and the cards that follow the chosen day to it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class MainScreenAppTest {
    @Test
    public void cardsShowAndFollowTheTappedDay() {
        Activity main = ReturningStartTest.startMainScreen();
        idle(4);
        // A note (in the table the event card made) with a reminder on the 2nd of this solar month, 10:00 Tehran time.
        AbstractDate today = new CalendarDateProvider(RuntimeEnvironment.getApplication()).getDate(1);
        AbstractDate second = new AbstractDate.SolarDate(today.year, today.month, 2).toGregorian();
        Calendar remind = Calendar.getInstance(TimeZone.getTimeZone("GMT+3:30"));
        remind.clear();
        remind.set(second.year, second.month - 1, second.day, 10, 0);
        NoteDatabase.insertNote(new Note(0, "Dentist", "", remind.getTimeInMillis(), remind.getTimeInMillis()));

        assertTrue(((TextView) main.findViewById(R.id.tvTimeFajr)).getText().toString().matches("\\d{1,2}:\\d\\d"));
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.item_calendarInfo3_occasion_items_rv)).getAdapter().getItemCount());

        View sunButton = main.findViewById(R.id.calendar_info2_rl_sun_hide_show);
        View sunArc = main.findViewById(R.id.calender_info2_protractor_view);
        sunButton.performClick();
        idle(5);
        assertEquals(View.VISIBLE, sunArc.getVisibility());
        sunButton.performClick();
        idle(1);
        assertEquals(View.GONE, sunArc.getVisibility());

        RecyclerView dayNotes = main.findViewById(R.id.calenderInfo3RvEvent);
        tapDay(main, "1");
        tapDay(main, "2");
        assertEquals("2", ((TextView) main.findViewById(R.id.tvDayofMonth)).getText().toString());
        assertEquals(1, dayNotes.getAdapter().getItemCount());
        tapDay(main, "1");
        assertEquals("1", ((TextView) main.findViewById(R.id.tvDayofMonth)).getText().toString());
        assertEquals(0, dayNotes.getAdapter().getItemCount());
        // An empty cell of the month grid is no day: the chosen day stays.
        tapDay(main, "");
        assertEquals("1", ((TextView) main.findViewById(R.id.tvDayofMonth)).getText().toString());
    }

    /** Taps the cell of the shown month whose day number reads text (a hidden, empty cell for ""). */
    private static void tapDay(Activity main, String text) {
        ViewGroup pager = main.findViewById(R.id.vp_main_calender);
        View page = pager.findViewWithTag("page" + ((androidx.viewpager.widget.ViewPager) pager).getCurrentItem());
        ArrayList<View> cells = new ArrayList<>();
        collectDays(page, cells);
        for (View cell : cells) {
            boolean shown = cell.getVisibility() == View.VISIBLE;
            if (text.isEmpty() ? !shown : shown && ((TextView) cell).getText().toString().equals(text)) {
                cell.performClick();
                idle(1);
                return;
            }
        }
        throw new AssertionError("no day " + text + " in the month grid");
    }

    private static void collectDays(View view, ArrayList<View> cells) {
        if (view.getId() == R.id.day_number) cells.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectDays(((ViewGroup) view).getChildAt(i), cells);
        }
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
