/*
 * Wraps the device's default proximity sensor and ties its listening to an Android lifecycle.
 * startSense must run first: it looks up the sensor service and the sensor, sets hasDeviceSensor
 * and stores the sensor's maximum range. Until then setSensorListening and stopSensorListening
 * find no manager and register or unregister nothing. Pause and resume events unregister the
 * listener and register it again, the second only when automatic counting is on. The static
 * accessors let code that holds an instance read and change the private reading, timing and flag
 * state.
 */
package com.prilavel.rakatshomar.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import proximity.ProximitySensorListener;
import proximity.SensorChangeListener;

public class ProximitySensorManager implements LifecycleObserver {

    private static final int WAIT_SENSOR_TIME = 1000;
    private final Context mContext;
    private final SensorChangeListener listener;
    private SensorManager mSensorManager;
    private Sensor mProximity;
    /**
     * Zero until some caller stores a time through setLastTimeSensor.
     */
    private long lastTimeSensor = 0L;
    /**
     * Minus one marks that no reading has been stored yet, since real proximity distances are not
     * negative.
     */
    private float currentProximity = -1f;
    /**
     * Stays 0 when startSense found no proximity sensor.
     */
    private float maxRangeProximity;
    private boolean isSetListener;
    /**
     * False until prepareSensor finds a sensor, so haveProximitySensor answers false before
     * startSense has run.
     */
    private boolean hasDeviceSensor = false;
    /**
     * Decides whether onResumeView registers the listener; set through isAutomateCounter.
     */
    private boolean isAutomate = false;
    /**
     * A single listener instance is used, so unregisterListener in stopSensorListening removes
     * exactly what setSensorListening registered.
     */
    private final SensorEventListener sensListener = new ProximitySensorListener(this);

    public ProximitySensorManager(Context context, SensorChangeListener listener) {
        this.mContext = context;
        this.listener = listener;
    }

    public static float getCurrentProximity(ProximitySensorManager proximitySensorManager) {
        return proximitySensorManager.currentProximity;
    }

    public static boolean isSetListener(ProximitySensorManager proximitySensorManager) {
        return proximitySensorManager.isSetListener;
    }

    public static long getLastTimeSensor(ProximitySensorManager proximitySensorManager) {
        return proximitySensorManager.lastTimeSensor;
    }

    public static SensorChangeListener getListener(ProximitySensorManager proximitySensorManager) {
        return proximitySensorManager.listener;
    }

    public static float getMaxRangeProximity(ProximitySensorManager proximitySensorManager) {
        return proximitySensorManager.maxRangeProximity;
    }

    public static void setCurrentProximity(ProximitySensorManager proximitySensorManager, float currentProximity) {
        proximitySensorManager.currentProximity = currentProximity;
    }

    public static void clearSetListener(ProximitySensorManager proximitySensorManager) {
        proximitySensorManager.isSetListener = false;
    }

    public static void setLastTimeSensor(ProximitySensorManager proximitySensorManager, long lastTime) {
        proximitySensorManager.lastTimeSensor = lastTime;
    }

    public static void setMaxRangeProximity(ProximitySensorManager proximitySensorManager, float maxRange) {
        proximitySensorManager.maxRangeProximity = maxRange;
    }

    private void prepareSensor() {
        mSensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);

        // getSystemService can return null, and then the sensor stays null and the other fields
        // keep their defaults.
        if (mSensorManager != null) {
            mProximity = mSensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);

            if (mProximity != null){
                hasDeviceSensor = true;
                maxRangeProximity = mProximity.getMaximumRange();
            }
        }
    }

    public boolean haveProximitySensor() {
        return hasDeviceSensor;
    }

    public void isAutomateCounter(boolean isAutomate) {
        this.isAutomate = isAutomate;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPauseView() {
        // Unregisters first and then clears the flag, so the following resume sees the listener as
        // not set.
        stopSensorListening();
        isSetListener = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResumeView() {
        // A pause clears isSetListener, so a resume registers again even when no event came
        // since the last registration.
        if (!isSetListener) {
            // With automation off the resume leaves the sensor unregistered, even if listening was
            // started by hand before the pause.
            if (isAutomate){
                setSensorListening();
            }
        }
    }

    public void setSensorListening() {
        // The flag is set before the null check, so it reads true even when no sensor was found
        // and nothing was registered.
        isSetListener = true;
        if (mSensorManager != null && mProximity != null) {
            // SENSOR_DELAY_NORMAL is the platform's slowest standard delivery rate.
            mSensorManager.registerListener(sensListener, mProximity, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }

    public void startSense() {
        prepareSensor();
    }

    /**
     * Leaves isSetListener unchanged; only onPauseView and clearSetListener reset it.
     */
    public void stopSensorListening() {
        if (mSensorManager != null && mProximity != null) {
            mSensorManager.unregisterListener(sensListener);
        }
    }
}
