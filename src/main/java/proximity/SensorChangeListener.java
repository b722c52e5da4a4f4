/*
 * Callback that receives proximity change notifications.
 */
package proximity;

public interface SensorChangeListener {
    void sensorChange(boolean changed);
}
