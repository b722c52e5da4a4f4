package com.prilavel.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.ReturningStartTest;
import com.prilavel.badesaba.TestMyApplication;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.setting.ui.activity.SettingActivity;
import com.prilavel.setting.ui.fragment.manageAlarm.AlarmEventFragment;
import com.prilavel.setting.ui.fragment.manageApp.ManageAppAndNotify;
import com.prilavel.setting.ui.fragment.manageDateNotification.ManageNotificationDate;
import com.prilavel.setting.ui.fragment.managePrayTimesNotification.PrayTimesNotificationSettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings from the main screen's drawer: the app page's rows open the date notification, prayer-time notification
 * and alarm sound pages; the date notification's previews and the posted notification show the day's icon; the date
 * notification switched off and the prayer-time notification switched on and off are saved and applied to the status
 * bar (switching it on is refused while the user has its channel off).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class SettingsAppTest {
    private SettingActivity settings;

    @Test
    public void notificationSettingsAreSavedAndApplied() {
        CalendarActivity main = ReturningStartTest.startMainScreen();
        NotificationManager notifications = main.getSystemService(NotificationManager.class);
        main.findViewById(R.id.navigation_item_setting).performClick();
        settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        press(R.id.Manage_App_RL, ManageAppAndNotify.class);

        press(R.id.setting_remind_lin_set, AlarmEventFragment.class);
        back(ManageAppAndNotify.class);

        // The date notification (on unless turned off) goes when its row is pressed.
        PreferenceManager.getDefaultSharedPreferences(settings).edit().putString("fontSizeNB", "20").commit();
        press(R.id.date_notification, ManageNotificationDate.class);
        // The preview shows the stored font size.
        TextView solar = settings.findViewById(R.id.includeNotificationDateWithBackground).findViewById(R.id.tvSolarDate);
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, settings.getResources().getDisplayMetrics()), solar.getTextSize(), 0.01f);
        // Both previews and the posted notification show the day's icon.
        for (int preview : new int[]{R.id.includeNotificationDateWithBackground, R.id.includeNotificationDateWithoutBackground}) {
            assertNotNull(((BitmapDrawable) ((ImageView) settings.findViewById(preview).findViewById(R.id.ivDay)).getDrawable()).getBitmap());
        }
        View posted = shadowOf(notifications).getNotification(1001).contentView.apply(settings.getApplicationContext(), null);
        assertNotNull(((BitmapDrawable) ((ImageView) posted.findViewById(R.id.analog_Clock)).getDrawable()).getBitmap());
        press(R.id.layoutDisplayDateNotify, ManageNotificationDate.class);
        assertFalse(((CheckBox) settings.findViewById(R.id.displayDateNotifCheckBox)).isChecked());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("notifyDate", true));
        assertNull(shadowOf(notifications).getNotification(1001));
        back(ManageAppAndNotify.class);

        // The prayer-time notification is shown once switched on; switched off, and its channel turned off by the user,
        // switching it on again is refused.
        press(R.id.time_notification, PrayTimesNotificationSettingsFragment.class);
        CheckBox prayTimes = settings.findViewById(R.id.displayOghatNotifiCheckBox);
        press(R.id.displayOghatNotifictionRL, PrayTimesNotificationSettingsFragment.class);
        assertTrue(prayTimes.isChecked());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("notifyPray", false));
        String channel = shadowOf(notifications).getNotification(1002).getChannelId();
        press(R.id.displayOghatNotifictionRL, PrayTimesNotificationSettingsFragment.class);
        assertNull(shadowOf(notifications).getNotification(1002));
        notifications.deleteNotificationChannel(channel);
        notifications.createNotificationChannel(new NotificationChannel(channel, "Prayer times", NotificationManager.IMPORTANCE_NONE));
        press(R.id.displayOghatNotifictionRL, PrayTimesNotificationSettingsFragment.class);
        assertFalse(prayTimes.isChecked());
        assertNotNull(ShadowDialog.getLatestDialog());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(settings).getBoolean("notifyPray", true));
        assertNull(shadowOf(notifications).getNotification(1002));
    }

    /** Presses the view of the shown page; the page then shown is of the class. */
    private void press(int view, Class<? extends Fragment> page) {
        settings.findViewById(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, settings.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
    }

    private void back(Class<? extends Fragment> page) {
        settings.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, settings.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
    }
}
