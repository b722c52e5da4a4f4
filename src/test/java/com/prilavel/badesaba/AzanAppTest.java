package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.permission.alarm.ui.AzanAndAlarmsPermissionsActivity;
import com.prilavel.praytimeshow.ui.PrayTimeActivity;
import com.prilavel.receiver.PrayTimeReceiver;
import com.prilavel.setting.ui.activity.SettingActivity;
import com.prilavel.setting.ui.fragment.adhan.SettingPrayTimeActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import app.location3.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Azan: the main screen's prayer card opens the azan switches; switching Asr on is refused until the device grants
 * notifications (the permission screen opens, nothing is kept), then kept and the day's Asr azan is set. The
 * dialog's settings button opens the azan settings page, where Fajr is switched off. Fired as the system fires them,
 * the Asr alarm posts the Asr azan on the azan channel with its sound (the bundled azan from Android 11, as the code
 * says) and opens the prayer page; the Fajr alarm set earlier posts nothing now that its azan is off. In the advanced
 * settings, Maghreb's page opens its muezzin list (the built-in rows); a text file picked on the device is refused, a
 * sound file is kept, and Maghreb's azan plays it while Isha's page keeps the default.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class AzanAppTest {
    @Test
    public void azanSwitchesSetAndFireTheDaysAzans() throws Exception {
        Application context = RuntimeEnvironment.getApplication();
        AppStartTest.passWizard();
        // 01:00 on the device's clock, at a place whose sun says so too (the azans are instants of the place's sun, not
        // of the clock), so every azan of the day is still ahead.
        long minuteOfDay = (System.currentTimeMillis() / 60_000) % 1440;
        int offset = (int) (Math.floorMod(60 - minuteOfDay + 720, 1440) - 720);
        TimeZone.setDefault(new SimpleTimeZone(offset * 60_000, "Device"));
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("longitude_type", String.valueOf(offset / 4.0)).commit();
        CalendarActivity main = Robolectric.buildActivity(CalendarActivity.class, AppStartTest.startSplashOffline()).setup().get();
        idle();

        main.findViewById(R.id.azan_shortcut_linear).performClick();
        Dialog switches = ShadowDialog.getLatestDialog();
        switches.findViewById(R.id.asr_item_cb).performClick();
        switches.findViewById(R.id.confirm_btn).performClick();
        idle();
        assertEquals(AzanAndAlarmsPermissionsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AppSettings.getInstance(context).getAzanOn()[2]);

        shadowOf(context).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        switches.findViewById(R.id.confirm_btn).performClick();
        idle();
        assertTrue(AppSettings.getInstance(context).getAzanOn()[2]);
        assertTrue(alarmOfMode(1) != null && alarmOfMode(3) != null);

        main.findViewById(R.id.azan_shortcut_linear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.neutral_btn).performClick();
        SettingActivity settings = open(main, SettingActivity.class);
        CheckBox fajr = settings.findViewById(R.id.ch_azan_sobh);
        fajr.performClick();
        for (int i = 0; i < 100 && AppSettings.getInstance(context).getAzanOn()[0]; i++) {
            idle();
            java.util.concurrent.locks.LockSupport.parkNanos(50_000_000L); // the page saves on a background thread
        }
        assertFalse(fajr.isChecked());
        assertFalse(AppSettings.getInstance(context).getAzanOn()[0]);

        // Advanced settings → Maghreb's row and page (both say Evening), its default muezzin, and the muezzin list's rows.
        settings.findViewById(R.id.header_action_toggle).performClick();
        idle();
        ArrayList<View> maghrebRow = new ArrayList<>();
        settings.getWindow().getDecorView().findViewsWithText(maghrebRow, "Evening", View.FIND_VIEWS_WITH_TEXT);
        maghrebRow.get(0).performClick();
        SettingPrayTimeActivity maghreb = open(settings, SettingPrayTimeActivity.class);
        assertEquals("Settings of Evening", ((TextView) maghreb.findViewById(R.id.title_tv)).getText().toString());
        TextView muezzin = maghreb.findViewById(R.id.shMoazen);
        assertEquals("Default", muezzin.getText().toString());
        muezzin.performClick();
        idle();
        RecyclerView list = maghreb.findViewById(R.id.list_azan);
        for (int i = 0; i < 100 && list.getChildCount() < 3; i++) {
            idle();
            java.util.concurrent.locks.LockSupport.parkNanos(50_000_000L); // the list loads on a background thread
        }
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_sound_name)).getText().toString());
        assertEquals(List.of("Random", "On the device", "Default"), rows);

        // The device's sound picker answers with a text file (refused: nothing kept), then with a sound file.
        ComponentName picker = new ComponentName("com.android.soundpicker", "Picker");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(picker);
        IntentFilter picks = new IntentFilter(RingtoneManager.ACTION_RINGTONE_PICKER);
        picks.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(picker, picks);
        File text = Files.write(new File(context.getFilesDir(), "notes.txt").toPath(), new byte[8]).toFile();
        File sound = Files.write(new File(context.getFilesDir(), "azan.mp3").toPath(), new byte[64]).toFile();
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(context, Uri.fromFile(sound)), MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO, "yes");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sound.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        for (File picked : new File[] {text, sound}) {
            list.getChildAt(1).findViewById(R.id.cl_parent).performClick();
            idle();
            ShadowActivity.IntentForResult asked = shadowOf(maghreb).getNextStartedActivityForResult();
            shadowOf(maghreb).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.fromFile(picked)));
            idle();
            assertEquals(picked == text ? "" : Uri.fromFile(sound).toString(), AppSettings.getInstance(context).getPatchAzAt(4));
        }
        maghreb.getOnBackPressedDispatcher().onBackPressed();
        String chosen = null;
        for (int i = 0; i < 20 && !"On the device".equals(chosen); i++) chosen = muezzinOf(settings, R.id.time_maghreb); // saved on a background thread
        assertEquals("On the device", chosen);
        assertEquals("Default", muezzinOf(settings, R.id.time_isha));

        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        fire(alarmOfMode(1));
        assertNull(shadowOf(notifications).getNotification(1005));
        fire(alarmOfMode(3));
        Notification azan = shadowOf(notifications).getNotification(1005);
        String asr = context.getResources().getStringArray(R.array.prayTimeLable)[3];
        assertTrue(azan.extras.getCharSequence(Notification.EXTRA_TITLE).toString().startsWith(asr));
        assertEquals(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.moazenzade),
                notifications.getNotificationChannel(azan.getChannelId()).getSound());
        Intent prayerPage = shadowOf(azan.fullScreenIntent).getSavedIntent();
        assertEquals(PrayTimeActivity.class.getName(), prayerPage.getComponent().getClassName());
        assertEquals(3, prayerPage.getIntExtra("status", 0));

        fire(alarmOfMode(5));
        PrayTimeActivity maghrebAzan = Robolectric.buildActivity(PrayTimeActivity.class,
                shadowOf(shadowOf(notifications).getNotification(1005).fullScreenIntent).getSavedIntent()).setup().get();
        for (int i = 0; i < 100 && maghrebAzan.viewModel.getPlayer().getMediaPlayer() == null; i++) {
            idle();
            java.util.concurrent.locks.LockSupport.parkNanos(50_000_000L); // the sound is found on a background thread
        }
        assertEquals(DataSource.toDataSource(sound.getAbsolutePath()), shadowOf(maghrebAzan.viewModel.getPlayer().getMediaPlayer()).getDataSource());
    }

    /** The alarm the app set for this PrayTimeReceiver mode (1 Fajr's azan, 3 Asr's, 5 Maghreb's), or null. */
    private static Intent alarmOfMode(int mode) {
        AlarmManager alarms = RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            Intent sent = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
            if (sent != null && sent.getIntExtra("Mode", 0) == mode) return sent;
        }
        return null;
    }

    private static void fire(Intent alarm) {
        new PrayTimeReceiver().onReceive(RuntimeEnvironment.getApplication(), alarm);
        idle();
    }

    /** The muezzin that the per-prayer page opened by this row of the advanced settings shows. */
    private static String muezzinOf(Activity settings, int row) {
        settings.findViewById(row).performClick();
        return ((TextView) open(settings, SettingPrayTimeActivity.class).findViewById(R.id.shMoazen)).getText().toString();
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, next).setup().visible().get();
        idle();
        return opened;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
