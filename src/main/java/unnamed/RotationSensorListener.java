/*
 * Turns rotation vector sensor events into a roll angle and a rotation matrix relative to the
 * first reading, then passes both to every SensorCallback. For each event it converts the vector
 * to a matrix, remaps it for the display rotation and derives the orientation. It then rotates 90
 * degrees about X and multiplies by a reference matrix captured on the first event. The matrix
 * arrays are reused, so callbacks get the same array every time and must copy it to keep a value.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class RotationSensorListener implements SensorEventListener {
    public boolean initialized;
    public final SensorCallback[] listeners;
    public final Display display;
    public final float[] rotationMatrix = new float[16];
    public final float[] remappedMatrix = new float[16];
    public final float[] referenceMatrix = new float[16];
    public final float[] orientation = new float[3];

    public RotationSensorListener(Display display, SensorCallback... callbackArr) {
        this.display = display;
        this.listeners = callbackArr;
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        float[] rotationMatrix = this.rotationMatrix;
        float[] remappedMatrix = this.remappedMatrix;
        float[] orientation = this.orientation;
        SensorManager.getRotationMatrixFromVector(rotationMatrix, values);
        int rotation = this.display.getRotation();
        // Rotation 0 keeps the device axes, while 1, 2 and 3 select SensorManager axis pairs; for
        // example, 1 maps to AXIS_Y and AXIS_MINUS_X. Any other value goes to ErrorHandler2 and
        // the event is dropped.
        if (rotation != 0) {
            // axes to remap to for the current display rotation
            int axisX = 129;
            int axisY;
            if (rotation != 1) {
                axisY = 130;
                if (rotation != 2) {
                    if (rotation != 3) {
                        ErrorHandler2.illegalState();
                        return;
                    }
                    axisX = 130;
                    axisY = 1;
                }
            } else {
                axisY = 129;
                axisX = 2;
            }
            // remapCoordinateSystem needs separate input and output arrays, so the matrix is
            // copied first and the result written back into rotationMatrix.
            System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);
            SensorManager.remapCoordinateSystem(remappedMatrix, axisX, axisY, rotationMatrix);
        }
        // AXIS_X with AXIS_MINUS_Z, written into remappedMatrix for getOrientation only;
        // rotationMatrix keeps the display-adjusted values for the later steps.
        SensorManager.remapCoordinateSystem(rotationMatrix, 1, 131, remappedMatrix);
        SensorManager.getOrientation(remappedMatrix, orientation);
        // orientation[2] is the roll in radians.
        float roll = orientation[2];
        Matrix.rotateM(rotationMatrix, 0, 90.0f, 1.0f, 0.0f, 0.0f);
        if (!this.initialized) {
            // The first event's rotated matrix is passed to RotationMatrix.setRotationX to fill
            // referenceMatrix, which then stays fixed for every later event.
            RotationMatrix.setRotationX(this.referenceMatrix, rotationMatrix);
            this.initialized = true;
        }
        // multiplyMM's result is undefined if it overlaps an input, hence the copy before the
        // product is written into rotationMatrix.
        System.arraycopy(rotationMatrix, 0, remappedMatrix, 0, remappedMatrix.length);
        Matrix.multiplyMM(rotationMatrix, 0, remappedMatrix, 0, this.referenceMatrix, 0);
        for (SensorCallback sensorCallback : this.listeners) {
            sensorCallback.onOrientationChanged(roll, rotationMatrix);
        }
    }
}
