package com.prilavel.rakatshomar.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;

/** The rakat counter's sensor mode listens again after a pause that came before the sensor's first reading. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProximitySensorManagerTest {
    @Test
    public void listensAgainAfterAPauseBeforeAnyReading() {
        Application app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY));
        ProximitySensorManager manager = new ProximitySensorManager(app, changed -> { });
        manager.startSense();
        manager.isAutomateCounter(true);
        manager.setSensorListening();
        manager.onPauseView();
        manager.onResumeView();
        assertEquals(1, shadowOf(sensors).getListeners().size());
    }
}
