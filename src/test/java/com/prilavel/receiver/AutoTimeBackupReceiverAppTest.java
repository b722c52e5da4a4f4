package com.prilavel.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.prilavel.backup.ui.BackupRestoreFragment;
import com.prilavel.badesaba.LocalServer;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.TestMyApplication;
import com.prilavel.login.ui.phonenumber.PhoneNumberBottomSheetFragment;
import com.prilavel.setting.ui.activity.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The scheduled auto-backup alarm posts the backup reminder (id 1085) only when its mode asks for one; it opens the backup page. */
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

        // Tapped, it opens the backup page, which asks a signed-out user to sign in before backing up.
        SettingActivity page = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(shadowOf(manager).getNotification(1085).contentIntent).getSavedIntent()).setup().get();
        LocalServer.await(() -> LocalServer.shown(page.getSupportFragmentManager(), PhoneNumberBottomSheetFragment.class) != null);
        assertTrue(page.getSupportFragmentManager().findFragmentById(R.id.container) instanceof BackupRestoreFragment);
    }
}
