package com.prilavel.events.presentation.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.prilavel.badesaba.TestMyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** An event's alarm posts its notification under the event's id plus 6000; a dismiss with that id takes it away. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class EventAlarmReceiverAppTest {
    @Test
    public void alarmPostsTheEventAndDismissCancelsIt() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);

        new EventAlarmReceiver().onReceive(context, new Intent()
                .putExtra("id", 5L).putExtra("title", "Meeting").putExtra("time", "10:30").putExtra("date", "1405/01/02"));
        assertNotNull(shadowOf(manager).getNotification(6005));
        assertEquals("Meeting", shadowOf(manager).getNotification(6005).extras.getString(Notification.EXTRA_TITLE));

        new EventAlarmReceiver().onReceive(context, new Intent("dismiss").putExtra("id", 6005));
        assertNull(shadowOf(manager).getNotification(6005));
    }
}
