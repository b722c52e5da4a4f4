package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.myToday.ui.activity.MyTodayActivity;
import com.prilavel.salnamaoccasion.ui.main.EvnotroOccasionActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The drawer's occasions and My Today: the calendars list shows each calendar's occasion count and
 * a row opens its occasions by month (the shipped table holds none); My Today shows the day's
 * prayer times for the user's city.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class OccasionsAppTest {
    @Test
    public void occasionCalendarsAndMyTodayComeUp() {
        Activity main = ReturningStartTest.startMainScreen();
        idle();
        String shownMonth = text(main, R.id.tvMonthName);

        Activity occasions = open(main, R.id.navigation_item_evnotro_events, EvnotroOccasionActivity.class);
        View calendar = ((RecyclerView) occasions.findViewById(R.id.evnotro_RV)).getChildAt(0);
        assertEquals(occasions.getString(R.string.count_occasion, 0), text(calendar, R.id.tv_occasion_count));
        tap(occasions, calendar.findViewById(R.id.tv_evnotro_title)); // the calendar's row, where its name shows

        assertEquals(shownMonth, text(occasions, R.id.tv_month));
        assertEquals(0, ((RecyclerView) occasions.findViewById(R.id.occasion_RV)).getAdapter().getItemCount());
        occasions.findViewById(R.id.fit_nextMonth).performClick();
        idle();
        assertNotEquals(shownMonth, text(occasions, R.id.tv_month));

        Activity myToday = open(main, R.id.navigation_item_mytoday, MyTodayActivity.class);
        assertEquals(text(main, R.id.tvTimeFajr), text(myToday, R.id.tvSobhTime));
        assertEquals(text(main, R.id.tvTimeMaghrib), text(myToday, R.id.tvMaqrebTime));
        assertTrue(text(myToday, R.id.tvPrayerTimeCity).contains("Tehran"));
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

    /** A finger's touch on the middle of the view, given to the screen as a user's tap. */
    private static void tap(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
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
