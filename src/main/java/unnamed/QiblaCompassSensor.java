/*
 * Turns raw accelerometer and magnetometer events into a smoothed compass bearing and a
 * magnetic-interference indicator for the Qibla screen. initSensors must run first to obtain the
 * SensorManager and both sensors. The anonymous listener keeps filtered readings between events.
 * Once listener is set, the anonymous listener writes its results into the fragment's binding.
 * Each magnetic event updates the accuracy bar, its colour and its text, and each event that
 * yields a valid rotation matrix updates the compass bearing.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.QiblaCompassView;

public final class QiblaCompassSensor {
    public Sensor                    accelerometer;
    public final Context             context;
    public Sensor                    magnetometer;
    /**
     * Must be assigned before any sensor event arrives, because onSensorChanged reads its source
     * with no null check.
     */
    public SourceHolder3             listener;
    public final SensorEventListener sensorListener;
    public SensorManager             sensorManager;

    public QiblaCompassSensor(Context context) {
        this.context = context;
        this.sensorListener = new SensorEventListener() {
            // The filter state lives in the listener and persists across events. Both vectors
            // start at zero, so early estimates lag: after about 23 samples a steady reading has
            // reached only half its value, since 0.97^23 is about 0.5.
            public final float[] magnetometerValues = new float[3];
            public final float[] accelerometerValues = new float[3];
            public final float[] rotationMatrix = new float[9];
            public final float[] inclinationMatrix = new float[9];

            @Override
            public final void onAccuracyChanged(Sensor sensor, int accuracy) {
            }

            @Override
            public final void onSensorChanged(SensorEvent event) {
                // low-pass filter on the raw sensor readings
                if (event.sensor.getType() == 1) {
                    float[] values = event.values;
                    this.accelerometerValues[0] =
                        this.accelerometerValues[0] * 0.97f + values[0] * 0.029999971f;
                    this.accelerometerValues[1] =
                        this.accelerometerValues[1] * 0.97f + values[1] * 0.029999971f;
                    this.accelerometerValues[2] =
                        this.accelerometerValues[2] * 0.97f + values[2] * 0.029999971f;
                }

                if (event.sensor.getType() == 2) {
                    float[] magneticValues = event.values;
                    this.magnetometerValues[0] =
                        this.magnetometerValues[0] * 0.97f + magneticValues[0] * 0.029999971f;
                    this.magnetometerValues[1] =
                        this.magnetometerValues[1] * 0.97f + magneticValues[1] * 0.029999971f;
                    this.magnetometerValues[2] =
                        this.magnetometerValues[2] * 0.97f + magneticValues[2] * 0.029999971f;
                    // magnitude of the magnetic field
                    float mu = (float) Math.sqrt(magneticValues[0] * magneticValues[0] + magneticValues[1] * magneticValues[1] + magneticValues[2] * magneticValues[2]);
                    SourceHolder3 sensorListenerHolder = QiblaCompassSensor.this.listener;
                    QiblaSensorFragment source = sensorListenerHolder.source;
                    // Maps strength to a percentage: 50 gives 75, 100 gives 50 and 200 gives 0.
                    // Strengths above 200 give negative values, which are raised to the floor of 2
                    // below.
                    int progress = (int) (((200.0f - mu) / 200.0f) * 100.0f);
                    QiblaBinding binding = source.binding;
                    int indicatorColor;
                    // A strength of 70 is the threshold between the good and the weak reading, and
                    // the text choice below uses the same threshold.
                    if (mu <= 70.0) {
                        indicatorColor = source.t1().getColor(R.color.green_0B9563);
                    } else {
                        indicatorColor = source.t1().getColor(R.color.red_BE0E0E);
                    }
                    // getClass() throws if binding is null, so the update stops at this point.
                    binding.getClass();
                    binding.sensorAccuracyProgress.setIndicatorColor(indicatorColor);
                    binding = source.binding;
                    if (progress < 2) {
                        progress = 2;
                    }
                    binding.getClass();
                    binding.sensorAccuracyProgress.setProgress(progress);
                    binding = source.binding;
                    String accuracyText;
                    if (mu <= 70.0) {
                        accuracyText = source.Q0(R.string.level_of_sens, source.P0(R.string.good));
                    } else {
                        accuracyText = source.Q0(R.string.level_of_sens, source.P0(R.string.week));
                    }

                    binding.getClass();
                    binding.sensorAccuracyText.setText(accuracyText);
                }

                float[] inclinationMatrix = this.inclinationMatrix;
                float[] rotationMatrix = this.rotationMatrix;
                float _bearing;
                float[] orientation;
                // Uses the filtered vectors. When getRotationMatrix returns false, the bearing
                // stays as it was for this event.
                if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, this.accelerometerValues, this.magnetometerValues)) {
                    orientation = new float[3];
                    SensorManager.getOrientation(rotationMatrix, orientation);
                    // The azimuth arrives in radians between -π and π. After conversion, adding
                    // 360 and taking the modulo gives a value in [0, 360), so -90 becomes 270.
                    _bearing = (float) Math.toDegrees(orientation[0]);
                    _bearing = (_bearing + 360.0F) % 360.0F;
                    SourceHolder3 listener = QiblaCompassSensor.this.listener;
                    QiblaSensorFragment qiblaSensorFragment = listener.source;
                    QiblaBinding binding = qiblaSensorFragment.binding;
                    binding.getClass();
                    QiblaCompassView qiblaView = binding.compassView;
                    qiblaView.setBearing(_bearing);
                    // Forces the compass view to redraw with the new bearing.
                    qiblaView.invalidate();
                    return;
                }

            }
        };
    }

    /**
     * Only looks the sensors up and never registers sensorListener. It returns SUCCESS only when
     * both the magnetometer (type 2) and the accelerometer (type 1) exist.
     */
    public final SensorStatus initSensors() {
        // "sensor" is the SensorManager service name. If no manager is returned, the method
        // reports FAILED without looking up either sensor.
        this.sensorManager = (SensorManager) this.context.getSystemService("sensor");
        if (this.sensorManager == null) {
            return SensorStatus.FAILED;
        } else {
            this.magnetometer =
                this.sensorManager.getDefaultSensor(2);
            SensorManager manager = this.sensorManager;
            Sensor defaultSensor;
            if (manager != null) {
                defaultSensor = manager.getDefaultSensor(1);
            } else {
                defaultSensor = null;
            }
            this.accelerometer = defaultSensor;
            if (this.magnetometer != null && this.accelerometer != null) {
                return SensorStatus.SUCCESS;
            } else {
                return SensorStatus.FAILED;
            }
        }
    }

    public enum SensorStatus {
        SUCCESS,
        FAILED,
    }
}
