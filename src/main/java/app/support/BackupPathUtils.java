package app.support;

import android.content.Context;

import unnamed.BackupPaths;

/**
 * The backup files' paths (the backup folder, a temporary file in it, the backup zip), as
 * BackupPaths builds them; Kotlin callers can't reach BackupPaths' Java Companion field, so they
 * call these.
 */
public final class BackupPathUtils {

    private BackupPathUtils() {
    }

    public static String getBackupDirectory(Context context) {
        return BackupPaths.Companion.getBackupDirectory(context);
    }

    public static String getBackupTempPath(Context context, String name) {
        return BackupPaths.Companion.getTempFilePath(context, name);
    }

    public static String getBackupZipPath(Context context) {
        return BackupPaths.Companion.getBackupFilePath(context);
    }
}
