/*
 * Turns proximity sensor readings into sensorChange(true) calls on the listener held by
 * ProximitySensorManager. All of its state lives in the manager: a set-listener flag, a max-range
 * value, the current reading and the last notify time. The first event after the flag is set
 * records the max-range baseline. Later events notify only when the reading changes to something
 * other than that baseline, at most once per second.
 */
package proximity;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import com.prilavel.rakatshomar.util.ProximitySensorManager;

public final class ProximitySensorListener implements SensorEventListener {
    public final ProximitySensorManager manager;

    public ProximitySensorListener(ProximitySensorManager proximitySensorManager) {
        this.manager = proximitySensorManager;
    }

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        // Only the first event after the flag is set can change the baseline; after that the flag
        // is cleared.
        if (ProximitySensorManager.isSetListener(this.manager) && sensorEvent.values[0] != ProximitySensorManager.getMaxRangeProximity(this.manager)) {
            ProximitySensorManager.setMaxRangeProximity(this.manager, sensorEvent.values[0]);
        }
        ProximitySensorManager.clearSetListener(this.manager);
        long currentTimeMillis = System.currentTimeMillis();
        // For example, with baseline 5, current 5 and last notify at 500 ms, a reading of 0 at
        // 2000 ms notifies. A second 0 matches current and does not, and a 5 matches the baseline
        // and does not.
        if (sensorEvent.values[0] != ProximitySensorManager.getCurrentProximity(this.manager) && sensorEvent.values[0] != ProximitySensorManager.getMaxRangeProximity(this.manager) && currentTimeMillis - ProximitySensorManager.getLastTimeSensor(this.manager) > 1000) {
            ProximitySensorManager.setLastTimeSensor(this.manager, currentTimeMillis);
            ProximitySensorManager.getListener(this.manager).sensorChange(true);
        }
        // Updated on every event, including ones that did not notify, so the next comparison uses
        // the latest reading.
        ProximitySensorManager.setCurrentProximity(this.manager, sensorEvent.values[0]);
    }
}
