package app.sensor;

import com.google.common.reflect.j;

import kotlin.enums.EnumEntries;

/**
 * SUCCESS only when the sensor service and both needed sensors exist.
 */
public enum SensorStatus {
    SUCCESS,
    FAILED;

    private static final EnumEntries entries = j.i(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
