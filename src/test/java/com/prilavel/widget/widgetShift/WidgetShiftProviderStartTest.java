package com.prilavel.widget.widgetShift;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.os.Looper;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.TestMyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The shift widget's update gives the widget manager its layout (updateShiftWidgets). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class WidgetShiftProviderStartTest {
    @Test
    public void placingTheWidgetDrawsItsLayout() {
        // createWidget runs the provider's onUpdate, as the home screen's first update does.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(WidgetShiftProvider.class, android.R.layout.simple_list_item_1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(widgets.getViewFor(id).findViewById(R.id.widget_shift_ll_main));
    }
}
