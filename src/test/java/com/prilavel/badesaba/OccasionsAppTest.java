package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.myToday.ui.activity.MyTodayActivity;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The drawer's occasions and My Today: the calendars list shows each calendar's occasion count and
 * a row opens its occasions by month (the shipped table holds none); My Today shows the day's
 * prayer times for the user's city, and two reminders added from its add button in its timeline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class OccasionsAppTest {
    @Test
    public void occasionCalendarsAndMyTodayComeUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran")); // a device in Iran
        Activity main = ReturningStartTest.startMainScreen();
        idle();
        String shownMonth = text(main, R.id.tvMonthName);

        Activity occasions = open(main, R.id.navigation_item_evnotro_events, EvnotroOccasionActivity.class);
        View calendar = ((RecyclerView) occasions.findViewById(R.id.evnotro_RV)).getChildAt(0);
        assertEquals(occasions.getString(R.string.count_occasion, 0), text(calendar, R.id.tv_occasion_count));
        PracticalTools.tap(occasions, calendar.findViewById(R.id.tv_evnotro_title)); // the calendar's row, where its name shows

        assertEquals(shownMonth, text(occasions, R.id.tv_month));
        assertEquals(0, ((RecyclerView) occasions.findViewById(R.id.occasion_RV)).getAdapter().getItemCount());
        occasions.findViewById(R.id.fit_nextMonth).performClick();
        idle();
        assertNotEquals(shownMonth, text(occasions, R.id.tv_month));
        // A link whose tab is not a number opens the calendars list, as a link without a tab does.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("badesaba://SearchEvent?tab=list"));
        Activity linked = Robolectric.buildActivity(EvnotroOccasionActivity.class, link).setup().visible().get();
        idle();
        assertTrue(linked.findViewById(R.id.evnotro_RV).isShown());

        main.findViewById(R.id.navigation_item_mytoday).performClick();
        ActivityController<MyTodayActivity> today = PracticalTools.start(main, MyTodayActivity.class);
        Activity myToday = today.get();
        idle();
        assertEquals(text(main, R.id.tvTimeFajr), text(myToday, R.id.tvSobhTime));
        assertEquals(text(main, R.id.tvTimeMaghrib), text(myToday, R.id.tvMaqrebTime));
        assertTrue(text(myToday, R.id.tvPrayerTimeCity).contains("Tehran"));

        // Two reminders for now, added from My Today's add button, are listed in its timeline when the user is back.
        for (String title : new String[]{"Call mother", "Buy bread"}) {
            myToday.findViewById(R.id.fabNew).performClick();
            myToday.findViewById(R.id.tvAddReminder).performClick();
            ReminderNoteActivity notes = PracticalTools.follow(myToday, ReminderNoteActivity.class);
            ((EditText) notes.findViewById(R.id.etTitle)).setText(title);
            RemindersAppTest.save(notes, notes.getWindow().getDecorView());
        }
        today.pause().resume();
        RecyclerView timeline = myToday.findViewById(R.id.rvTimeline);
        LocalServer.await(() -> titles(timeline).containsAll(List.of("Call mother", "Buy bread")));
    }

    /** The titles of the timeline's laid-out rows. */
    private static List<String> titles(RecyclerView timeline) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < timeline.getChildCount(); i++) titles.add(text(timeline.getChildAt(i), R.id.tv_title));
        return titles;
    }

    /** Presses the drawer row and builds the screen it starts. */
    private static Activity open(Activity main, int row, Class<? extends Activity> screen) {
        main.findViewById(row).performClick();
        idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, started).setup().visible().get();
        idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
