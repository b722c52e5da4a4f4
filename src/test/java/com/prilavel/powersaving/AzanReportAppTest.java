package com.prilavel.powersaving;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.LocalServer;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.ReturningStartTest;
import com.prilavel.badesaba.TestMyApplication;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.setting.ui.activity.SettingActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.PrayAlarmScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The azan report's detail: yesterday's Zohr and Asr azans, logged as the scheduler logs the azans it sets and never
 * played, are listed under yesterday as not played (settings → azan report → Details); today's azan still to come is
 * not.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class AzanReportAppTest {
    @Test
    public void detailListsYesterdaysLoggedAzans() {
        Context app = RuntimeEnvironment.getApplication();
        PrayAlarmScheduler scheduler = new PrayAlarmScheduler(app);
        scheduler.logAlarmEvent(2, at(-1, 12)); // Zohr
        scheduler.logAlarmEvent(3, at(-1, 15)); // Asr
        scheduler.logAlarmEvent(6, at(0, 23)); // today's Isha

        CalendarActivity main = ReturningStartTest.startMainScreen();
        main.findViewById(R.id.navigation_item_setting).performClick();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        LocalServer.await(() -> settings.findViewById(R.id.rl_azan_report) != null);
        settings.findViewById(R.id.rl_azan_report).performClick();
        LocalServer.await(() -> settings.findViewById(R.id.tv_navigate_to_azan_logs_detail_screen) != null
                && settings.findViewById(R.id.tv_navigate_to_azan_logs_detail_screen).hasOnClickListeners());
        settings.findViewById(R.id.tv_navigate_to_azan_logs_detail_screen).performClick();
        LocalServer.await(() -> settings.findViewById(R.id.rvCyvaTor) != null
                && ((RecyclerView) settings.findViewById(R.id.rvCyvaTor)).getChildCount() > 0);

        RecyclerView rows = settings.findViewById(R.id.rvCyvaTor);
        List<String> listed = new ArrayList<>();
        for (int i = 1; i < rows.getChildCount(); i++) {
            listed.add(text(rows.getChildAt(i), R.id.tvAdhanName) + ": " + text(rows.getChildAt(i), R.id.tvAdhanStatus));
        }
        String notPlayed = app.getString(R.string.adhan_state_not_play);
        assertEquals(List.of(app.getString(R.string.azan_name_zohr) + ": " + notPlayed, app.getString(R.string.azan_name_asr) + ": " + notPlayed), listed);
    }

    /** The hour of the day this many days from today. */
    private static long at(int days, int hour) {
        Calendar time = Calendar.getInstance();
        time.add(Calendar.DAY_OF_MONTH, days);
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, 0);
        return time.getTimeInMillis();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
