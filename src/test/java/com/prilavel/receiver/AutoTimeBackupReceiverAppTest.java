package com.prilavel.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.prilavel.badesaba.TestMyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The scheduled auto-backup alarm posts the backup reminder (id 1085) only when its mode asks for one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class AutoTimeBackupReceiverAppTest {
    @Test
    public void modeZeroPostsNothingAndModeOnePostsTheReminder() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = context.getSystemService(NotificationManager.class);

        new AutoTimeBackupReceiver().onReceive(context, new Intent().putExtra("Mode", 0));
        assertNull(shadowOf(manager).getNotification(1085));

        new AutoTimeBackupReceiver().onReceive(context, new Intent().putExtra("Mode", 1));
        assertEquals("backup_notify_channel", shadowOf(manager).getNotification(1085).getChannelId());
    }
}
