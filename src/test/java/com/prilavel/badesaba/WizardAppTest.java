package com.prilavel.badesaba;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.INotificationManager;
import android.app.NotificationManager;
import android.content.AttributionSource;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.account.data.model.account.AccountModel;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.wizard.ui.azan.WizardAzanFragment;
import com.prilavel.wizard.ui.datetime.WizardTimeFragment;
import com.prilavel.wizard.ui.gps.WizardGpsFragment;
import com.prilavel.wizard.ui.main.WizardActivity;
import com.prilavel.wizard.ui.notificationpermission.WizardNotificationPermissionFragment;
import com.prilavel.wizard.ui.permission.WizardPermissionFragment;
import com.prilavel.wizard.ui.profile.WizardProfileFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

import account.work.AccountRepository2;
import unnamed.WizardStepsBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The first run: the launcher opens the wizard, whose pages go forward with Next, from the city to
 * the profile, saving what they save (the azan choices, the gender and birth date; a birth date
 * still to come is refused), and the last one opens the main screen. The notification page lets the
 * user on only when skipped past its warning or with its three permissions allowed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class, qualifiers = "w411dp-h891dp") // a phone's screen: the azan list shows its rows
public class WizardAppTest {
    @Test
    public void wizardPagesGoForwardAndSave() {
        Intent first = AppStartTest.startSplashOffline();
        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class, first).setup().visible().get();
        idle();

        assertTrue(page(wizard) instanceof WizardGpsFragment);
        assertEquals("Tehran", text(page(wizard).requireView(), R.id.currentCityTv));
        next(wizard);
        assertTrue(page(wizard) instanceof WizardTimeFragment);
        next(wizard);

        assertTrue(page(wizard) instanceof WizardAzanFragment);
        RecyclerView prayers = page(wizard).requireView().findViewById(R.id.prayer_rv);
        prayers.findViewHolderForAdapterPosition(0).itemView.performClick(); // the dawn azan off
        prayers.findViewHolderForAdapterPosition(2).itemView.performClick(); // the noon azan on
        next(wizard);

        // The notification page: the permission it asks for is refused, so Next waits until the page is skipped
        // (past its warning); unchecking the skip takes Next back, also after paging back and forth.
        assertTrue(page(wizard) instanceof WizardNotificationPermissionFragment);
        View notifications = page(wizard).requireView();
        assertFalse(nextEnabled(wizard));
        notifications.findViewById(R.id.btn_go_to_app_info).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(wizard).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, asked.requestedPermissions);
        wizard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        skipNotifications(wizard, notifications);
        notifications.findViewById(R.id.llNotificationPermissionGroup).performClick(); // unchecks the skip
        assertFalse(nextEnabled(wizard));
        wizard.findViewById(R.id.btn_previous).performClick();
        idle();
        next(wizard);
        assertFalse(nextEnabled(wizard));
        skipNotifications(wizard, notifications);
        next(wizard);

        // The permission page lets the user on once he confirms going on without the permissions; back on the
        // notification page with its three permissions allowed, Next needs no skip.
        assertTrue(page(wizard) instanceof WizardPermissionFragment);
        assertFalse(nextEnabled(wizard));
        allowNotificationPermissions(wizard);
        wizard.findViewById(R.id.btn_previous).performClick();
        idle();
        notifications.findViewById(R.id.llNotificationPermissionGroup).performClick(); // unchecks the skip
        assertFalse(((CheckBox) notifications.findViewById(R.id.cbSkipPage)).isChecked());
        assertTrue(nextEnabled(wizard));
        next(wizard);
        assertFalse(nextEnabled(wizard));
        page(wizard).requireView().findViewById(R.id.cbSkip).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        idle();
        assertTrue(nextEnabled(wizard));
        next(wizard);

        assertTrue(page(wizard) instanceof WizardProfileFragment);
        View profile = page(wizard).requireView();
        profile.findViewById(R.id.btn_woman).performClick();
        // A birth date still to come: the picker's years end at the current one where the day comes first
        // (UTC+14), and the day picked is checked where it comes last (UTC-12); so the last day of that year
        // is ahead on every day of the year.
        TimeZone home = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Etc/GMT-14"));
        pickBirthDate(profile, 9999, 12, 31, TimeZone.getTimeZone("Etc/GMT+12"));
        assertEquals(wizard.getString(R.string.inputDateError), String.valueOf(((TextInputLayout) profile.findViewById(R.id.birthday_L_e_t)).getError()));
        assertEquals("", text(profile, R.id.birthday_et));
        pickBirthDate(profile, 1370, 5, 10, home);
        assertFalse(text(profile, R.id.birthday_et).isEmpty());
        next(wizard);

        assertEquals(CalendarActivity.class.getName(), shadowOf(wizard).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(wizard);
        Set<String> allPages = new HashSet<>();
        for (WizardStepsBuilder.WizardStep step : WizardStepsBuilder.WizardStep.values()) allPages.add(step.key);
        assertEquals(allPages, prefs.getStringSet("wizard_pages_passed", null));
        assertEquals("0,1,1,0,1,0", prefs.getString("azan_on", null));
        AccountModel account = new AccountRepository2().loadAccount();
        assertEquals("female", account.getGender());
        Calendar born = Calendar.getInstance(TimeZone.getDefault());
        born.setTimeInMillis(account.getBirthDate());
        assertEquals(1991, born.get(Calendar.YEAR)); // 10 Mordad 1370 is 1 August 1991
        assertEquals(Calendar.AUGUST, born.get(Calendar.MONTH));
        assertEquals(1, born.get(Calendar.DAY_OF_MONTH));
    }

    private static Fragment page(WizardActivity wizard) {
        ViewPager2 pager = wizard.findViewById(R.id.viewPager);
        return wizard.getSupportFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
    }

    private static boolean nextEnabled(WizardActivity wizard) {
        return wizard.findViewById(R.id.btn_next).isEnabled();
    }

    /** The notification page's header, its warning, confirmed: the skip box checked and Next enabled. */
    private static void skipNotifications(WizardActivity wizard, View notifications) {
        notifications.findViewById(R.id.llNotificationPermissionGroup).performClick();
        idle();
        View warning = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(wizard.getString(R.string.skip_page_warning_message), text(warning, R.id.tvContent));
        warning.findViewById(R.id.btnPositive).performClick();
        assertTrue(((CheckBox) notifications.findViewById(R.id.cbSkipPage)).isChecked());
        assertTrue(nextEnabled(wizard));
    }

    /** Notifications, exact alarms and full-screen alerts allowed, where the app reads them (the last one from the notification service). */
    private static void allowNotificationPermissions(WizardActivity wizard) {
        shadowOf(wizard.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        ReflectionHelpers.setStaticField(NotificationManager.class, "sService", ReflectionHelpers.createDelegatingProxy(INotificationManager.class, new Object() {
            public boolean canUseFullScreenIntent(AttributionSource source) { return true; }
        }));
    }

    private static void next(WizardActivity wizard) {
        wizard.findViewById(R.id.btn_next).performClick();
        idle();
    }

    /** Opens the birth date picker, turns its year, month and day wheels (to their last where beyond) and presses OK in the given time zone. */
    private static void pickBirthDate(View profile, int year, int month, int day, TimeZone checkedIn) {
        profile.findViewById(R.id.birthday_et).performClick();
        idle();
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ArrayList<NumberPicker> wheels = new ArrayList<>();
        collectWheels(picker.getWindow().getDecorView(), wheels);
        int[] values = {year, month, day};
        for (int i = 0; i < 3; i++) {
            NumberPicker wheel = wheels.get(i);
            int old = wheel.getValue();
            wheel.setValue(Math.min(values[i], wheel.getMaxValue()));
            shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, wheel.getValue());
        }
        TimeZone.setDefault(checkedIn);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static void collectWheels(View view, ArrayList<NumberPicker> wheels) {
        if (view instanceof NumberPicker) wheels.add((NumberPicker) view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectWheels(((ViewGroup) view).getChildAt(i), wheels);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
