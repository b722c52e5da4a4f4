/*
 * Two-valued result of the sensor check, with an entries list built once in declaration order.
 */
package app.sensor;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SensorStatus {
    SUCCESS,
    FAILED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
