/*
 * Names the backup and restore events, each tied to the string used when it is reported.
 */
package unnamed;

public enum BackupEvent {
    BackupClick("Backup"),
    BackupSucceed("BackupSucceed"),
    OnlineRestore("OnlineRestore"),
    OnlineRestoreSucceed("OnlineRestoreSucceed"),
    OfflineRestore("OfflineRestore"),
    OfflineRestoreSucceed("OfflineRestoreSucceed"),
    /**
     * The string for PeriodBackup starts with a lower-case letter, unlike the others, and it must
     * be kept exactly as it is.
     */
    PeriodBackup("periodBackup");

    public final String value;

    BackupEvent(String value) {
        this.value = value;
    }
}
