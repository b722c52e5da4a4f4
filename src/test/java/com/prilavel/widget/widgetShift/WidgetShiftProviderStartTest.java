package com.prilavel.widget.widgetShift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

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

/** The shift widget's update gives the widget manager its layout (updateShiftWidgets), and its settings screen, which the home screen opens as it places it, previews the widget and confirms it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class, shadows = HostWallpaperShadow.class)
public class WidgetShiftProviderStartTest {
    @Test
    public void placingTheWidgetDrawsItsLayout() {
        // createWidget runs the provider's onUpdate, as the home screen's first update does.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(WidgetShiftProvider.class, android.R.layout.simple_list_item_1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(widgets.getViewFor(id).findViewById(R.id.widget_shift_ll_main));
        WidgetShiftSettingActivity settings = Robolectric.buildActivity(WidgetShiftSettingActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)).setup().get();
        // The preview's weekday titles are drawn.
        for (int title : WidgetShiftProvider.dayTitleIds) {
            assertNotNull(((ImageView) settings.findViewById(title)).getDrawable());
        }
        settings.findViewById(R.id.confirm_btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        assertEquals(id, shadowOf(settings).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }
}
