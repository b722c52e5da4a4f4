package com.prilavel.widget.widget_religious_times.ui.religious_widget;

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
import com.prilavel.widget.WidgetProviderStartTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The religious-times widget's update gives the widget manager its layout (updateReligiousTimesWidgets). */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class ReligiousTimesWidgetStartTest {
    @Test
    public void placingTheWidgetDrawsItsLayout() {
        WidgetProviderStartTest.setClockBetweenAsrAndSunset();
        // createWidget runs the provider's onUpdate, as the home screen's first update does.
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(ReligiousTimesWidget.class, android.R.layout.simple_list_item_1);
        shadowOf(Looper.getMainLooper()).idle();
        View widget = widgets.getViewFor(id);
        // The weekday and the solar date, and the time left to the next time, Sunset.
        assertEquals(UpdateServiceTime.configHolder.label + " " + UpdateServiceTime.configHolder.title,
                ((TextView) widget.findViewById(R.id.tvDateReligiousTimesWidget)).getText().toString());
        String untilNext = ((TextView) widget.findViewById(R.id.tvUntilToNextReligiousTimeReligiousTimesWidget)).getText().toString();
        assertTrue(untilNext, untilNext.contains("Sunset"));
    }
}
