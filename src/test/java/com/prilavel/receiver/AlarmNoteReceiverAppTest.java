package com.prilavel.receiver;

import static org.junit.Assert.assertEquals;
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

/** A note's reminder alarm posts its subject under the note's id plus 6000; mode 0 posts nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class AlarmNoteReceiverAppTest {
    private static Intent alarm(int mode) {
        return new Intent().putExtra("Mode", mode).putExtra("id", 12L).putExtra("subject", "Call mother")
                .putExtra("time", System.currentTimeMillis());
    }

    @Test
    public void reminderIsPostedOnlyForAnActiveMode() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);

        new AlarmNoteReceiver().onReceive(context, alarm(0));
        assertNull(shadowOf(manager).getNotification(6012));

        new AlarmNoteReceiver().onReceive(context, alarm(1));
        assertEquals("Call mother", shadowOf(manager).getNotification(6012).extras.getString(Notification.EXTRA_TITLE));
    }
}
