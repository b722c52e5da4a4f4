/*
 * Lists backup and restore events, each carrying the string that getEventName returns; getEntries
 * returns a list of all constants, built once from values().
 */
package backup;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum BackupEvent {

    BackupClick("Backup"),
    BackupSucceed("BackupSucceed"),
    OnlineRestore("OnlineRestore"),
    OnlineRestoreSucceed("OnlineRestoreSucceed"),
    OfflineRestore("OfflineRestore"),
    OfflineRestoreSucceed("OfflineRestoreSucceed"),
    /**
     * This event name starts lowercase, unlike the others, so any code matching names must use it
     * exactly as written.
     */
    PeriodBackup("periodBackup");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String eventName;

    BackupEvent(String eventName) {
        this.eventName = eventName;

    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getEventName() {
        return eventName;
    }
}
