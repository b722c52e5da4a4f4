package app.progress;

import com.google.common.reflect.j;

import kotlin.enums.EnumEntries;

public enum SyncStatus {
    IN_PROGRESS,
    STOPPED;

    /**
     * Built once from values() in declaration order. getEntries returns that same instance.
     */
    private static final EnumEntries entries = j.i(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
