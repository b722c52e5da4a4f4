/*
 * Writes the app's preferences, less an excluded set of keys, to a file as one serialized map.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Map;

import kotlin.Pair;

public final class PreferencesBackupWriter {
    public final Context context;

    public PreferencesBackupWriter(Context context) {
        this.context = context;
    }

    public final Pair<File, ObjectOutputStream> writeBackup(File file) throws IOException {
        // Any existing file is replaced by a newly created empty one before writing.
        if (file.exists()) {
            file.delete();
        }
        file.createNewFile();
        FileOutputStream fileStream = new FileOutputStream(file);
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(fileStream);
        Map all = AppSettings.getInstance(this.context).prefs.getAll();
        // Leave the excluded keys out of the backup.
        for (int i = 0; i < 13; i++) {
            // PREF_KEYS must hold at least 13 entries, or this throws
            // ArrayIndexOutOfBoundsException. Keys that are not present are simply skipped by
            // Map.remove.
            all.remove(AppSettings.PREF_KEYS[i]);
        }
        try {
            objectOutputStream.writeObject(all);
        } catch (IOException e) {
            fileStream.close();
            throw e;
        }
        // The stream is not closed here. It is handed back, still open, inside the result along
        // with the file.
        return new Pair<>(file, objectOutputStream);
    }
}
