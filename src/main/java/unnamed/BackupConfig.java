package unnamed;

/**
 * Where backups go: the folder under the app's external files directory that BackupPaths builds
 * its paths in ("backup", the folder the backup worker and the backup screen write to).
 */
public final class BackupConfig {
    public static final String BACKUP_DIRECTORY = "backup";

    private BackupConfig() {
    }
}
