/*
 * Singleton holder of three preference keys for backup state: whether token verification should be
 * called, whether forced backup is enabled, and whether the successful-backup notice should be
 * shown.
 */
package unnamed;

public final class BackupFlags {
    public static final BackupFlags INSTANCE = new BackupFlags();
    public static final PreferenceSnapshot.PreferenceKey SHOULD_CALL_TOKEN_VERIFICATION = new PreferenceSnapshot.PreferenceKey("shouldCallTokenVerification");
    public static final PreferenceSnapshot.PreferenceKey FORCE_BACKUP_ENABLED = new PreferenceSnapshot.PreferenceKey("isForceBackupEnabled");
    public static final PreferenceSnapshot.PreferenceKey SHOW_SUCCESSFUL_BACKUP_INFO = new PreferenceSnapshot.PreferenceKey("shouldShowSuccessfulBackupInfo");

    private BackupFlags() {
    }
}
