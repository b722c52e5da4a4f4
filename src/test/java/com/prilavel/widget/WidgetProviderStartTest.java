package com.prilavel.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.TestMyApplication;
import com.prilavel.service.UpdateServiceTime;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.PrefsConfig;

/** The main widget's update gives the widget manager its layout (NotificationHelper's updateDefaultWidgets). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class WidgetProviderStartTest {
    @Test
    public void placingTheWidgetDrawsItsLayout() {
        // The device's clock stands between the day's Asr and Sunset, so Sunset is the next time.
        setClockBetweenAsrAndSunset();
        // createWidget runs the provider's onUpdate, as the home screen's first update does.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(WidgetProvider.class, android.R.layout.simple_list_item_1);
        shadowOf(Looper.getMainLooper()).idle();
        View widget = widgets.getViewFor(id);
        PrefsConfig today = UpdateServiceTime.configHolder;
        // The weekday and the solar date (the default date choice), and the time left to Sunset.
        assertEquals(today.label + " " + today.title, text(widget, R.id.defaultWidgetDateTv));
        assertTrue(text(widget, R.id.defaultWidgetUpdateRemainTimeTv), text(widget, R.id.defaultWidgetUpdateRemainTimeTv).contains("Sunset"));
    }

    /** Puts the device in a time zone whose local time now lies halfway between today's Asr and Sunset (slots 3 and 4). */
    public static void setClockBetweenAsrAndSunset() {
        PrefsConfig today = UpdateServiceTime.configHolder;
        int target = (today.colors[3] + today.colors[4]) / 2;
        long now = System.currentTimeMillis();
        int utcMinute = (int) ((now / 60_000) % 1440);
        int offset = Math.floorMod(target - utcMinute + 720, 1440) - 720;
        TimeZone.setDefault(new SimpleTimeZone(offset * 60_000, "Device"));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
