package com.prilavel.widget.widgetmainsimple;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.TestMyApplication;
import com.prilavel.widget.HostWallpaperShadow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The simple widget's update gives the widget manager its layout, and its settings icon opens its settings (updateMainSimpleWidgets). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class, shadows = HostWallpaperShadow.class)
public class WidgetMainSimpleStartTest {
    @Test
    public void placingTheWidgetDrawsItsLayout() {
        // createWidget runs the provider's onUpdate, as the home screen's first update does.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(WidgetMainSimple.class, android.R.layout.simple_list_item_1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(widgets.getViewFor(id).findViewById(R.id.tvRemainTime));
        // Its settings icon opens the settings screen, which shows the widget's preview on the wallpaper.
        widgets.getViewFor(id).findViewById(R.id.ivSetting).performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WidgetMainSimpleSettingActivity screen = Robolectric.buildActivity(WidgetMainSimpleSettingActivity.class, settings).setup().get();
        assertNotNull(screen.findViewById(R.id.fr_widget_bg).getBackground());
    }
}
