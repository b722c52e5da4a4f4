/*
 * Reports whether the storage directory from FileHelper is writable, by creating and removing a
 * probe file; a missing directory counts as not writable.
 */
package unnamed;

import app.files.FileUtils;

import app.location3.AppSettings;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;

public class DataProblemChecker {
    public final Context context;
    public final AppSettings preferences;

    public DataProblemChecker(Context context) {
        this.context = context;
        this.preferences = AppSettings.getInstance(context);
    }

    // Checks that a test file can be created in the storage directory
    public final boolean canWriteToStorage() {
        File directory = FileUtils.getFilesDirectory(this.context, 1);
        if (directory == null) {
            return false;
        }
        try {
            String separator = File.separator;
            // Opening in "rw" mode creates test.dl if it is absent. Any exception while opening,
            // closing or deleting is printed and turned into false.
            new RandomAccessFile(directory + separator + "test.dl", "rw").close();
            new File(directory + separator + "test.dl").delete();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
