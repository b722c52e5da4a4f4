/*
 * Builds file paths and names for backups. Every path goes through getBackupDirectory, which
 * appends BackupConfig.BACKUP_DIRECTORY to the app's external files directory and creates that
 * folder if FileUtils reports it missing. Even asking for a path can therefore create a
 * directory. buildManualName and buildManualKey assemble a "Manual_" string from a date and a
 * prayer time.
 */
package unnamed;

import app.files.FileUtils;

import app.date.TimeOfDay;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;

import java.io.File;

public final class BackupPaths {
    public static final Companion Companion = new Companion(null);


    public static final class Companion {

        public static String getTempFilePath(Context context, String key){
            // Example: key "a" gives the backup directory path followed by the separator and
            // "a.tmp".
            return getBackupDirectory(context) + File.separator + key + ".tmp";
        }
        public static String getBackupDirectory(Context context){
            context.getExternalFilesDir(null);
            String folderPath = context.getExternalFilesDir(null).getPath() +
                    File.separator +
                    BackupConfig.BACKUP_DIRECTORY;

            if (!FileUtils.exists2(folderPath))
            {
                File backupDir = new File(folderPath);
                // mkdirs also creates missing parent folders, and its result is not checked.
                backupDir.mkdirs();
            }
            return folderPath;
        }

        public static String getBackupFilePath(Context context){
            String backupDir = getBackupDirectory(context);
            return backupDir + File.separator + "backup_badesaba.zip";
        }

        /**
         * The two methods have the same body, so a manual backup's name and key are always the
         * same string for the same inputs.
         */
        public static String buildManualName(AbstractDate date, TimeOfDay prayTime){
            date.getClass();
            prayTime.getClass();

            int year = date.year;
            int month = date.month;
            int day = date.day;
            int hour = prayTime.hour;
            int minute = prayTime.minute;
            // CommonUtils.buildInterleaved seeds the text from "Manual_", year and month with "_"
            // pieces. appendAlternating then adds day and hour with "_" separators, and minute
            // closes it.
            StringBuilder builder = CommonUtils.buildInterleaved(year, month, "Manual_", "_", "_");
            CommonUtils.appendAlternating(builder, day, "_", hour, "_");
            return builder.append(minute).toString();
        }
        public static String buildManualKey(AbstractDate date, TimeOfDay prayTime){
            date.getClass();
            prayTime.getClass();

            int year = date.year;
            int month = date.month;
            int day = date.day;
            int hour = prayTime.hour;
            int minute = prayTime.minute;
            StringBuilder builder = CommonUtils.buildInterleaved(year, month, "Manual_", "_", "_");
            CommonUtils.appendAlternating(builder, day, "_", hour, "_");
            return builder.append(minute).toString();
        }

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
