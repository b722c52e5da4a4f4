package com.prilavel.countdowntimer.utils.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.prilavel.badesaba.TestMyApplication;
import com.prilavel.countdowntimer.ui.main.CountDownTimerExtraKey;

import app.countdown.CountDownTimerModel;
import app.counter2.CounterDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A counter's alarm posts under id + 2000 with its title cut to 40 characters and opens its timer, as a counter's ongoing
 * notification does; another profile's alarm posts nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class CounterAlarmReceiverAppTest {
    private static Intent alarm(int id, String profileId) {
        return new Intent().putExtra("id", id).putExtra("title", "0123456789".repeat(5))
                .putExtra("date", System.currentTimeMillis() + 86_400_000L).putExtra("profileId", profileId);
    }

    @Test
    public void alarmPostsTheCutTitleAndOtherProfilesAreDropped() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);

        new CounterAlarmReceiver().onReceive(context, alarm(4, "someone-else"));
        assertNull(shadowOf(manager).getNotification(2004));

        new CounterAlarmReceiver().onReceive(context, alarm(3, "-1"));
        Notification posted = shadowOf(manager).getNotification(2003);
        assertEquals("0123456789".repeat(4) + "...", posted.extras.getString(Notification.EXTRA_TITLE));
        // A tap opens the timer screen on that counter.
        assertEquals(3, shadowOf(posted.contentIntent).getSavedIntent().getIntExtra(CountDownTimerExtraKey.ID.getKey(), -1));
        ongoingNotificationOpensItsCounter(context, manager);
    }

    /** A stored counter's ongoing notification (showNotificationAction) opens the timer screen on that counter. */
    private static void ongoingNotificationOpensItsCounter(Context context, NotificationManager manager) {
        CounterDatabase.getInstance();
        long now = System.currentTimeMillis();
        int id = (int) CounterDatabase.insertCounter(new CountDownTimerModel(0, "Exam", now + 86_400_000L, now, now, true, false, "", "-1", false));
        new CounterAlarmReceiver().onReceive(context, new Intent("showNotificationAction").putExtra("id", id));
        Notification ongoing = shadowOf(manager).getNotification(id + 1500);
        assertEquals(id, shadowOf(ongoing.contentIntent).getSavedIntent().getIntExtra(CountDownTimerExtraKey.ID.getKey(), -1));
    }
}
