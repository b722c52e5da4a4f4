package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.setting.ui.activity.SettingActivity;

import app.location3.AppSettings;
import unnamed.PrayTimeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Prayer times by calculation method: from the main screen's drawer to the azan settings, over to the advanced page,
 * whose method list is left once without a choice (the method stays), then set to the Leva Institute's (Qum): its dawn
 * angle is 16 degrees against Tehran's 17.7, so the prayer card's Fajr comes later, and Maghrib stays after Sunset
 * (4 degrees below the horizon).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class PrayerTimesAppTest {
    @Test
    public void theChosenMethodChangesTheTimes() {
        AppStartTest.passWizard();
        ActivityController<CalendarActivity> screen = Robolectric.buildActivity(CalendarActivity.class, AppStartTest.startSplashOffline()).setup();
        CalendarActivity main = screen.get();
        idle();
        int tehranFajr = minutes(main, 0);

        main.findViewById(2131364560).performClick(); // the drawer's settings row
        SettingActivity settings = open(main, SettingActivity.class);
        settings.findViewById(2131361912).performClick(); // azan
        idle();
        settings.findViewById(R.id.header_action_toggle).performClick(); // over to the advanced settings
        idle();
        settings.findViewById(R.id.days_setting).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_header_cancel).performClick();
        idle();
        assertEquals(0, AppSettings.getInstance(main).getCalcType());

        settings.findViewById(R.id.days_setting).performClick();
        idle();
        Dialog methods = ShadowDialog.getLatestDialog();
        RecyclerView list = methods.findViewById(R.id.ddnp_grv_cities);
        assertEquals(settings.getResources().getStringArray(R.array.azan_type_items)[1],
                ((TextView) list.getChildAt(1).findViewById(R.id.title_tv)).getText().toString());
        list.getChildAt(1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick(); // the warning
        idle();
        assertEquals(1, AppSettings.getInstance(main).getCalcType());

        // Turned, the main screen is built again with the new times.
        CalendarActivity again = screen.recreate().get();
        idle();
        int qumFajr = minutes(again, 0);
        assertTrue(tehranFajr + " -> " + qumFajr, qumFajr - tehranFajr >= 5 && qumFajr - tehranFajr <= 10);
        assertTrue(minutes(again, 5) > minutes(again, 4));
    }

    /** The prayer card's time in this slot (0 Fajr .. 7 Midnight), in minutes of the day. */
    private static int minutes(Activity screen, int slot) {
        String[] time = ((TextView) screen.findViewById(PrayTimeFragment.timeValueIds[slot])).getText().toString().split(":");
        return Integer.parseInt(time[0].trim()) * 60 + Integer.parseInt(time[1].trim());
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
