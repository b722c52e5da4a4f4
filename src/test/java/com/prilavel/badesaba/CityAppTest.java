package com.prilavel.badesaba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.MyCityActivity;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import unnamed.PrayTimeFragment;
import com.prilavel.city.ui.activity.SendCityActivity;

import app.location3.AppSettings;
import app.othercity.OtherCityDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Cities by their own coordinates: from the main screen's prayer card to the city list, where choosing Mashhad over
 * Tehran moves the card's noon by the longitudes' difference (8.2 degrees: 32 or 33 minutes earlier), and the city's
 * suggestion page refuses a latitude past 90 and one that is no number, each with its own message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class CityAppTest {
    @Test
    public void choosingACityByItsCoordinatesMovesTheTimes() {
        AppStartTest.passWizard();
        // The user added Mashhad by its coordinates before (the add page lists the bundled cities, not in the tree).
        OtherCityDb.insertCity("Mashhad", "36.3", "59.6", "+3:30");
        org.robolectric.android.controller.ActivityController<CalendarActivity> screen = Robolectric.buildActivity(CalendarActivity.class, AppStartTest.startSplashOffline()).setup();
        CalendarActivity main = screen.get();
        idle();
        int tehranNoon = minutes(text(main, PrayTimeFragment.timeValueIds[2]));

        main.findViewById(R.id.city_shortcut_linear).performClick();
        MyCityActivity cities = open(main, MyCityActivity.class);
        RecyclerView list = cities.findViewById(R.id.list_city_suggest);
        list.getChildAt(1).performClick();
        idle();
        assertEquals("Mashhad", AppSettings.getInstance(main).getCity());
        // Turned, the main screen is built again and shows Mashhad's times (offline, the change's time-zone sync can't refresh the open one).
        CalendarActivity again = screen.recreate().get();
        idle();
        int mashhadNoon = minutes(text(again, PrayTimeFragment.timeValueIds[2]));
        assertTrue(tehranNoon - mashhadNoon + " minutes", tehranNoon - mashhadNoon == 32 || tehranNoon - mashhadNoon == 33);

        list.getChildAt(1).findViewById(R.id.itemSuggestCity_tvSend).performClick();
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
