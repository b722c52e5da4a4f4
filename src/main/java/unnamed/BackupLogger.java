/*
 * Records a backup event as a "Backup" click event carrying the event's value.
 */
package unnamed;

public final class BackupLogger {
    public final void logBackup(BackupEvent tx) {
        AnalyticsLogger.logClickEvent("Backup", tx.value, null);
    }
}
