/*
 * Finds the magnetometer and accelerometer that a compass needs and reports whether both exist.
 * checkSensorSupport stores the manager and both sensors in public fields, so it has to run before
 * anything reads them. The listener made in the constructor is given this detector.
 */
package app.sensor;

import app.sensor.CompassSensorListener;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SensorDetector {
    public Sensor accelerometer;
    public final Context context;
    public Sensor magneticField;
    public final CompassSensorListener sensorEventListener;
    public SensorManager sensorManager;
    /** Called with the azimuth in degrees and the magnetic field strength. */
    public Function2<Float, Float, Unit> sensorListener;

    public SensorDetector(Context context) {
        this.context = context;
        this.sensorEventListener = new CompassSensorListener(this);
    }

    public final SensorStatus checkSensorSupport() {
        // Fetched again on each check, so every call also refreshes the sensor fields.
        this.sensorManager = (SensorManager) this.context.getSystemService("sensor");
        SensorStatus sensorStatus = SensorStatus.SUCCESS;
        SensorManager sensorManager = this.sensorManager;
        if (sensorManager == null) {
            return SensorStatus.FAILED;
        }
        // Type 2 is the magnetic field sensor and type 1 the accelerometer, following the Sensor
        // type constants.
        this.magneticField = sensorManager.getDefaultSensor(2);
        SensorManager sensorManager2 = this.sensorManager;
        this.accelerometer = sensorManager2 != null ? sensorManager2.getDefaultSensor(1) : null;
        // FAILED if either sensor is missing. When there is no manager, the early return above
        // leaves both sensor fields as they were.
        return (this.magneticField == null || this.accelerometer == null) ? SensorStatus.FAILED : sensorStatus;
    }

    /** Whether the device has both sensors that the compass needs. */
    public final boolean isSensorSupported() {
        return checkSensorSupport() == SensorStatus.SUCCESS;
    }
}
