package com.prilavel.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.TestMyApplication;
import com.prilavel.service.UpdateServiceTime;
import com.prilavel.widget.widgetmain.WidgetMainSettingActivity;

import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import unnamed.PrefsConfig;

/** The main widget's update gives the widget manager its layout (NotificationHelper's updateDefaultWidgets), and its settings screen changes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class, shadows = HostWallpaperShadow.class)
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
        assertEquals(15f, textSizeSp(widget, R.id.defaultWidgetDateTv), 0.01f);
        assertEquals(0, asrIshaShown(widget)); // the setting's default: Asr and Isha hidden
        // The home screen opens the widget's settings as it places it. A size chosen and cancelled is dropped (the
        // screen opens again on the saved 14); chosen and confirmed, the widget's texts take it (the date one larger).
        // So is Asr and Isha turned on: the preview shows them at once, the widget once confirmed.
        for (int button : new int[] {R.id.cancelBtn, R.id.confirmBtn}) {
            WidgetMainSettingActivity settings = Robolectric.buildActivity(WidgetMainSettingActivity.class,
                    new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().visible().get();
            assertEquals("14", text(settings.getWindow().getDecorView(), R.id.changeTextSizeRes_tv));
            settings.findViewById(R.id.changeTextSizeLl).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView sizes = ShadowDialog.getLatestDialog().findViewById(R.id.ddnp_grv_cities);
            sizes.getChildAt(4).performClick(); // 18
            assertEquals("18", text(settings.getWindow().getDecorView(), R.id.changeTextSizeRes_tv));
            settings.findViewById(R.id.changeWidgetShow_asr_IshaRl).performClick();
            assertEquals(4, asrIshaShown(settings.findViewById(R.id.widget)));
            settings.findViewById(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(button == R.id.confirmBtn ? Activity.RESULT_OK : Activity.RESULT_CANCELED, shadowOf(settings).getResultCode());
            assertEquals(id, shadowOf(settings).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
            assertEquals(button == R.id.confirmBtn ? 19f : 15f, textSizeSp(widgets.getViewFor(id), R.id.defaultWidgetDateTv), 0.01f);
            assertEquals(button == R.id.confirmBtn ? 4 : 0, asrIshaShown(widgets.getViewFor(id)));
        }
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

    /** How many of the Asr and Isha times and titles show: neither they nor a view around them below root is hidden. */
    static int asrIshaShown(View root) {
        int shown = 0;
        for (int id : new int[] {R.id.defaultWidgetAsrTimeTv, R.id.defaultWidgetAsrTitleTv, R.id.defaultWidgetIshaTimeTv, R.id.defaultWidgetIshaTitleTv}) {
            View view = root.findViewById(id);
            while (view != root && view.getVisibility() == View.VISIBLE) view = (View) view.getParent();
            if (view == root) shown++;
        }
        return shown;
    }

    static float textSizeSp(View root, int id) {
        return ((TextView) root.findViewById(id)).getTextSize() / root.getResources().getDisplayMetrics().scaledDensity;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
