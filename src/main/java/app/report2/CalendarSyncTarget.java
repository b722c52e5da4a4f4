/*
 * Lists two sync targets, each carrying a fixed string key; getKey returns that key, and
 * getEntries exposes the constants as an EnumEntries list built once at class load.
 */
package app.report2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CalendarSyncTarget {
    CALENDAR("calendar"),
    WIDGET_REFRESH("widgetRefresh");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final String key;

    CalendarSyncTarget(String key) {
        this.key = key;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }
}
