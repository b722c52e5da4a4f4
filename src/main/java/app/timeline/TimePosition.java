package app.timeline;

import kotlin.enums.EnumEntries;

import com.google.common.reflect.j;

public enum TimePosition {
    PAST,
    CURRENT,
    FUTURE;

    /**
     * Cached once, so getEntries does not clone values() on every call.
     */
    private static final EnumEntries<TimePosition> $ENTRIES = j.i(values());

    public static EnumEntries<TimePosition> getEntries() {
        return $ENTRIES;
    }
}
