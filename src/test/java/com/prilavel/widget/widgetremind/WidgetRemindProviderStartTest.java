package com.prilavel.widget.widgetremind;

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

/** The reminder widget's update gives the widget manager its layout, and its settings icon opens its settings (updateRemindWidgets). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class, shadows = HostWallpaperShadow.class)
public class WidgetRemindProviderStartTest {
    @Test
    public void placingTheWidgetDrawsItsLayout() {
        // createWidget runs the provider's onUpdate, as the home screen's first update does.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(WidgetRemindProvider.class, android.R.layout.simple_list_item_1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(widgets.getViewFor(id).findViewById(R.id.date_tv));
        // Its settings icon opens the settings screen, which shows the widget's preview on the wallpaper.
        widgets.getViewFor(id).findViewById(R.id.widget_setting_iv).performClick();
        Intent settings = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WidgetRemindSettingActivity screen = Robolectric.buildActivity(WidgetRemindSettingActivity.class, settings).setup().get();
        assertNotNull(screen.findViewById(R.id.frame_layout).getBackground());
    }
}
