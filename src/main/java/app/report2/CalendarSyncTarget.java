package app.report2;

import com.google.common.reflect.j;

public enum CalendarSyncTarget {
    CALENDAR("calendar"),
    WIDGET_REFRESH("widgetRefresh");

    private static final ty.a_2 entries = j.i(values());

    /**
     * String key for each target, e.g. WIDGET_REFRESH maps to "widgetRefresh".
     */
    private final String key;

    CalendarSyncTarget(String key) {
        this.key = key;
    }

    public static ty.a_2 getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }
}
