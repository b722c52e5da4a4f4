/*
 * Smooths accelerometer and magnetometer readings with an exponential low-pass filter. After every
 * event of either type, it recomputes the device rotation and reports the azimuth in degrees
 * within [0, 360) to owner.sensorListener, together with the strength of the last raw magnetic
 * reading.
 */
package app.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import kotlin.math.sqrt

class CompassSensorListener(private val owner: SensorDetector) : SensorEventListener {

    /**
     * Weight kept from the previous filtered value: a stored 0 and a new reading of 10 give 0.97*0
     * + 0.03*10 = 0.3.
     */
    private val ALPHA = 0.97f

    private val gravity: FloatArray = FloatArray(3)
    private val geomagnetic: FloatArray = FloatArray(3)
    private val rotationMatrix: FloatArray = FloatArray(9)
    private val inclinationMatrix: FloatArray = FloatArray(9)

    /** Magnitude of the last raw magnetic reading, handed to the listener with each azimuth. */
    private var magneticStrength = 0f

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            gravity[0] = ALPHA * gravity[0] + (1 - ALPHA) * event.values[0]
            gravity[1] = ALPHA * gravity[1] + (1 - ALPHA) * event.values[1]
            gravity[2] = ALPHA * gravity[2] + (1 - ALPHA) * event.values[2]
        }

        if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic[0] = ALPHA * geomagnetic[0] + (1 - ALPHA) * event.values[0]
            geomagnetic[1] = ALPHA * geomagnetic[1] + (1 - ALPHA) * event.values[1]
            geomagnetic[2] = ALPHA * geomagnetic[2] + (1 - ALPHA) * event.values[2]

            // Uses the raw reading, not the filtered one: values (3, 4, 0) give 5.
            val vector = sqrt(
                event.values[0] * event.values[0]
                        + event.values[1] * event.values[1]
                        + event.values[2] * event.values[2]
            )

            magneticStrength = vector

        }

        // getRotationMatrix returns false while gravity or geomagnetic is still near zero, as at
        // start, so nothing is reported until both have built up.
        if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, gravity, geomagnetic)) {
            val orientation = FloatArray(3)
            SensorManager.getOrientation(rotationMatrix, orientation)
            // getOrientation gives the azimuth in radians within [-π, π]; -90° becomes (-90 + 360)
            // % 360 = 270, and 90° becomes 450 % 360 = 90.
            val azimuth = (Math.toDegrees(orientation[0].toDouble()).toFloat() + 360) % 360
            owner.sensorListener?.invoke(azimuth, magneticStrength)
        }
    }

}
