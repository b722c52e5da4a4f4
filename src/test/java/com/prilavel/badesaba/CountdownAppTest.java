package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.countdown.CountDownTimerModel;
import app.countdown3.CountDownNotifier;
import app.counter2.CounterReminderDb;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.countdowntimer.ui.list.MainCountDownTimerFragment;
import com.prilavel.countdowntimer.ui.main.CountDownTimerActivity;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;

import daycounter.DayCounterManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Day counters: + opens the add page; counters one and two years ahead are saved and listed; one set to the minute
 * the picker opens on (begun already) is refused as past; a counter link with a non-numeric id opens the list; a
 * counter saved again keeps the next counter's reminder alarms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class CountdownAppTest {
    private CountDownTimerActivity counters;

    @Test
    public void countersAreAddedAndListed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        CalendarActivity main = PracticalTools.mainScreen();
        PracticalTools.pressTool(main, R.string.timer);
        counters = PracticalTools.follow(main, CountDownTimerActivity.class);

        add("Exam", 0, 1);
        add("Trip", 0, 2);
        // The picker opens on this minute, which has begun already: the code takes it as past.
        View page = add("Now", 0, 0);
        assertEquals(counters.getString(R.string.add_event_time_exactly_error), ShadowToast.getTextOfLatestToast());
        page.findViewById(R.id.cancelBTN).performClick();
        shadowOf(counters.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list is laid out on the next frames

        RecyclerView list = counters.findViewById(R.id.RvCounters);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tvCounterTitle)).getText().toString());
        }
        titles.sort(null);
        assertEquals(Arrays.asList("Exam", "Trip"), titles);

        // A counter link whose id is not a number opens the list.
        Intent link = new Intent(counters, CountDownTimerActivity.class).setData(Uri.parse("badesaba://counter?ID=exam"));
        CountDownTimerActivity linked = Robolectric.buildActivity(CountDownTimerActivity.class, link).setup().get();
        PracticalTools.idle();
        assertTrue(linked.getSupportFragmentManager().findFragmentById(R.id.container) instanceof MainCountDownTimerFragment);

        editKeepsOtherAlarms();
    }

    /**
     * Two counters begun now, then the first saved again as its edit page does (new reminder rows, its alarms set
     * again): the second keeps the alarms of its three reminders, whose row ids the first's new rows pass by.
     */
    private void editKeepsOtherAlarms() {
        long now = System.currentTimeMillis();
        CountDownTimerModel first = new CountDownTimerModel(0, "First", now + Duration.ofDays(365).toMillis(), now, now, false, false, "", "-1", true);
        CountDownTimerModel second = new CountDownTimerModel(0, "Second", first.date, now, now, false, false, "", "-1", true);
        new DayCounterManager(counters).updateCountDown(first);
        new DayCounterManager(counters).updateCountDown(second);
        CountDownNotifier store = new CountDownNotifier(counters);
        CounterReminderDb.INSTANCE.deleteCounterReminds(first.id);
        store.insertReminders(store.buildReminderTimes(first));
        store.getAlarmSchedulerLazy().getValue().rescheduleCounter(first);
        int alarms = 0;
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(counters.getSystemService(AlarmManager.class)).getScheduledAlarms()) {
            Intent fired = alarm.operation == null ? new Intent("listener") : shadowOf(alarm.operation).getSavedIntent();
            if (fired.getAction() == null && fired.getIntExtra("id", 0) == second.id) alarms++;
        }
        assertEquals(3, alarms);
    }

    /** Presses +, types the title, turns one wheel of the date picker (0: the year) forward by the steps and confirms. */
    private View add(String title, int wheel, int steps) {
        counters.findViewById(R.id.fabNew).performClick();
        PracticalTools.idle();
        View page = counters.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        ((EditText) page.findViewById(R.id.titleET)).setText(title);
        page.findViewById(R.id.dateET).performClick();
        PracticalTools.idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup date = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.custom)).getChildAt(0)).getChildAt(0);
        NumberPicker turned = (NumberPicker) date.getChildAt(wheel);
        PracticalTools.turn(turned, turned.getValue() + steps);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        confirm(page);
        return page;
    }

    /** Confirms; on a device that has not granted full-screen alarms the add page first opens the alarm permissions once. */
    private void confirm(View page) {
        PracticalTools.idle();
        page.findViewById(R.id.confirmBTN).performClick();
        PracticalTools.idle();
        Intent asked = shadowOf(counters).getNextStartedActivity();
        if (asked != null) {
            assertEquals(AzanAndAlarmsPermissionsActivity.class.getName(), asked.getComponent().getClassName());
            page.findViewById(R.id.confirmBTN).performClick();
            PracticalTools.idle();
        }
    }
}
