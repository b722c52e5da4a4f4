/*
 * Two-state sync flag, in progress or stopped, whose entries list is built once at class load.
 */
package app.progress;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SyncStatus {
    IN_PROGRESS,
    STOPPED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
