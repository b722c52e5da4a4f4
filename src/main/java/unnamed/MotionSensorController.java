/*
 * Counts a rakat when the sensor value moves away from the level it reported right after
 * registering. The listener is registered on resume, only when enabled and not already registered,
 * and is unregistered on pause. The first event after registration records the baseline value.
 * Later events call nextRakat on the host activity's view model when the value differs from both
 * the previous reading and the baseline, at least one second after the last count, and only while
 * the view model is not running. host must be a RakatShomarActivity, because the listener casts it
 * to one.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.prilavel.rakatshomar.ui.RakatShomarActivity;

public class MotionSensorController implements LifecycleAwareComponent {
    public final Context context;
    public final SensorHost host;
    public SensorManager sensorManager;
    public Sensor sensor;
    public long lastEventTime = 0;
    public float previousValue = -1;
    public boolean paused = false;
    public boolean enabled = false;
    public boolean registered;
    public float lastSensorValue;
    public final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // For example, if the first event reads 5.0, that becomes the baseline and cannot
            // itself count, because the check below then finds it equal to lastSensorValue.
            if (registered && event.values[0] != lastSensorValue) {
                lastSensorValue = event.values[0];
            }
            registered = false;

            long currentTime = System.currentTimeMillis();

            // With baseline 5.0, a reading of 0.0 can count, but the return to 5.0 cannot, since
            // it equals the baseline.
            if (event.values[0] != previousValue && event.values[0] != lastSensorValue) {
                // Events less than 1000 ms after the last counted one are ignored, although
                // previousValue is still updated below.
                if (currentTime - lastEventTime > 1000) {
                    lastEventTime = currentTime;
                    RakatCounterViewModel viewModel = ((RakatShomarActivity) host).viewModel;
                    if (!viewModel.running) {
                        viewModel.nextRakat();
                    }
                }
            }

            // Stored on every event, whether or not it counted, so the next event is compared with
            // the latest reading.
            previousValue = event.values[0];
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    public MotionSensorController(Context context, SensorHost host) {
        this.context = context;
        this.host = host;
    }

    @OnLifecycle(ComponentLifecycle.Event.ON_PAUSE)
    public void onPauseView() {
        if (sensorManager != null && sensor != null)
            sensorManager.unregisterListener(sensorListener);
        registered = false;
    }

    @OnLifecycle(ComponentLifecycle.Event.ON_RESUME)
    public void onResumeView() {
        // The registered flag is cleared by the first event, which lets a later resume register
        // again.
        if (!registered && enabled) {
            registered = true;
            if (sensorManager != null && sensor != null)
                sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
        }
    }
}
