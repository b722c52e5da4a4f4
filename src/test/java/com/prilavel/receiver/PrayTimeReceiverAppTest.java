package com.prilavel.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.prilavel.badesaba.TestMyApplication;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

/** The midnight alarm (mode 7) sets the day's alarms again, the next midnight run among them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class PrayTimeReceiverAppTest {
    @Test
    public void midnightRunSchedulesTheNextMidnight() {
        Context context = RuntimeEnvironment.getApplication();
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        for (ScheduledAlarm set : shadowOf(alarms).getScheduledAlarms()) if (set.operation != null) alarms.cancel(set.operation); // the app's start sets some
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());

        new PrayTimeReceiver().onReceive(context, new Intent(context, PrayTimeReceiver.class)
                .putExtra("Mode", 7).putExtra("Time", System.currentTimeMillis()));

        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        long found = -1;
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent sent = shadowOf(alarm.operation).getSavedIntent();
            if (sent.getIntExtra("Mode", 0) == 7) found = alarm.getTriggerAtMs();
        }
        assertEquals(midnight.getTimeInMillis(), found);
    }
}
