package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.MyCityActivity;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import unnamed.PrayTimeFragment;
import com.prilavel.city.ui.activity.SendCityActivity;

import app.location3.AppSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/**
 * Cities by their own coordinates: from the main screen's prayer card to the city list, its add page and the add
 * dialog, which refuses an empty name and a latitude that is no number, each with its own message; Mashhad added in
 * the zone it offers first moves the card's noon by the longitudes' difference from Tehran (8.2 degrees: 32 or 33
 * minutes earlier), Kabul added in +4:30 moves it again; both stand in the list, and choosing Mashhad there sets it
 * again; a long press on another offers its delete and chooses nothing. The city's suggestion page refuses a latitude past 90 and one that is no number, each with its own message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class CityAppTest {
    @Test
    public void choosingACityByItsCoordinatesMovesTheTimes() {
        TimeZone.setDefault(new SimpleTimeZone(210 * 60_000, "Device")); // a device on Iran's clock, no daylight saving
        AppStartTest.passWizard();
        org.robolectric.android.controller.ActivityController<CalendarActivity> screen = Robolectric.buildActivity(CalendarActivity.class, AppStartTest.startSplashOffline()).setup();
        CalendarActivity main = screen.get();
        idle();
        int tehranNoon = minutes(text(main, PrayTimeFragment.timeValueIds[2]));

        main.findViewById(R.id.city_shortcut_linear).performClick();
        MyCityActivity cities = open(main, MyCityActivity.class);
        Dialog add = addDialog(cities);
        type(add, "", "59.6", "36.3");
        assertEquals(cities.getString(R.string.please_enter_value), ShadowToast.getTextOfLatestToast());
        type(add, "Mashhad", "59.6", "abc");
        assertEquals(cities.getString(R.string.error_long_lat), ShadowToast.getTextOfLatestToast());
        type(add, "Mashhad", "59.6", "36.3"); // in the zone the dialog offers first
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick(); // change to it
        idle();
        assertEquals("Mashhad", AppSettings.getInstance(main).getCity());
        assertEquals("+3:30", AppSettings.getInstance(main).getGmtType());
        // Turned, the main screen is built again and shows Mashhad's times (offline, the change's time-zone sync can't refresh the open one).
        CalendarActivity again = screen.recreate().get();
        idle();
        int mashhadNoon = minutes(text(again, PrayTimeFragment.timeValueIds[2]));
        assertTrue(tehranNoon - mashhadNoon + " minutes", tehranNoon - mashhadNoon == 32 || tehranNoon - mashhadNoon == 33);

        add = addDialog(cities);
        ((Spinner) add.findViewById(R.id.utcSpinner)).setSelection(Arrays.asList(cities.getResources().getStringArray(R.array.timeZone)).indexOf("+4:30"));
        type(add, "Kabul", "69.2", "34.5");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnPositive).performClick();
        idle();
        assertEquals("Kabul", AppSettings.getInstance(main).getCity());
        assertEquals("+4:30", AppSettings.getInstance(main).getGmtType());
        again = screen.recreate().get();
        idle();
        int kabulNoon = minutes(text(again, PrayTimeFragment.timeValueIds[2]));
        // 9.6 degrees east (38 minutes earlier) on a clock an hour ahead.
        assertTrue(kabulNoon - mashhadNoon + " minutes", kabulNoon - mashhadNoon == 21 || kabulNoon - mashhadNoon == 22);

        // The city list holds both, Kabul chosen; choosing Mashhad there again.
        RecyclerView list = cities.findViewById(R.id.list_city_suggest);
        assertEquals(3, list.getAdapter().getItemCount());
        list.scrollToPosition(2);
        idle();
        View kabul = list.findViewHolderForAdapterPosition(2).itemView;
        assertTrue(((TextView) kabul.findViewById(R.id.itemSuggestCity_tvCityName)).getText().toString().contains("Kabul"));
        assertTrue(((RadioButton) kabul.findViewById(R.id.itemSuggestCity_ivSelect)).isChecked());
        list.scrollToPosition(0);
        idle();
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("Mashhad", AppSettings.getInstance(main).getCity());
        // A long press on another city offers its delete and chooses nothing: its release is no tap.
        Dialog before = ShadowDialog.getLatestDialog();
        View other = list.findViewHolderForAdapterPosition(0).itemView;
        long down = SystemClock.uptimeMillis();
        other.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        other.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        assertEquals("Mashhad", AppSettings.getInstance(main).getCity());
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        idle();

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.itemSuggestCity_tvSend).performClick();
        SendCityActivity suggestion = open(cities, SendCityActivity.class);
        EditText latitude = suggestion.findViewById(R.id.setting_send_city_et_lat);
        latitude.setText("95");
        suggestion.findViewById(R.id.firstIcon).performClick();
        String[] invalid = suggestion.getResources().getStringArray(R.array.GpsInvalidData);
        assertEquals(invalid[invalid.length - 1], ShadowToast.getTextOfLatestToast());
        latitude.setText("north");
        suggestion.findViewById(R.id.firstIcon).performClick();
        assertEquals(suggestion.getString(R.string.LangLotIsInvalid), ShadowToast.getTextOfLatestToast());
    }

    /** The city page's add button, then its own-coordinates row: the add dialog. */
    private static Dialog addDialog(MyCityActivity cities) {
        cities.findViewById(R.id.choosecity).performClick();
        idle();
        cities.findViewById(R.id.rl_add).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    /** Fills the add dialog's name, longitude and latitude and confirms. */
    private static void type(Dialog add, String name, String longitude, String latitude) {
        ((EditText) add.findViewById(R.id.nameEt)).setText(name);
        ((EditText) add.findViewById(R.id.longitudeEt)).setText(longitude);
        ((EditText) add.findViewById(R.id.latitudeEt)).setText(latitude);
        add.findViewById(R.id.yesDialogBtn).performClick();
        idle();
    }

    private static int minutes(String time) {
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        idle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, next).setup().visible().get();
        idle();
        return opened;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
