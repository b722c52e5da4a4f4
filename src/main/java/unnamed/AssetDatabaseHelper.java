/*
 * Keeps one SQLite database that ships in the app's assets: on first open, the asset named
 * databaseName is copied into the files directory picked by storageLocation, then opened and
 * cached in database until closeDatabase drops it. Both fields must be set before openDatabase,
 * since the copy and the path use them. openDatabase and closeDatabase are synchronized on this
 * helper, so the two never interleave.
 */
package unnamed;

import app.files.FileUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.files.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class AssetDatabaseHelper {
    public SQLiteDatabase database;
    public final Context context;
    public String databaseName = "";
    public int storageLocation;
    public String databasePath = null;

    public AssetDatabaseHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public final synchronized void closeDatabase() {
        SQLiteDatabase current = this.database;
        if (current != null) {
            current.close();
            this.database = null;
        }
    }

    /**
     * Builds databasePath only when the storage directory is found; for example, directory
     * /x/files and name a.db give /x/files/a.db. An existing file is never overwritten, so a newer
     * asset does not replace a database that was already copied.
     */
    public final void copyFromAssets() {
        boolean exists;
        File storageDirectory = FileUtils.getFilesDirectory(this.context, this.storageLocation);
        if (storageDirectory != null) {
            this.databasePath = storageDirectory.getPath() + File.separator + this.databaseName;
            exists = new File(this.databasePath).exists();
        } else {
            exists = false;
        }
        if (!exists && this.databasePath != null) {
            File file = new File(this.databasePath);
            try (InputStream inputStream = this.context.getAssets().open(this.databaseName);
                 FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // Copies in chunks of 102400 bytes until read returns -1; each write uses only the
                // count actually read.
                byte[] buffer = new byte[102400];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    } else {
                        fileOutputStream.write(buffer, 0, read);
                    }
                }
                fileOutputStream.flush();
            } catch (Exception ignored) {
                // The streams are closed; a partly copied file is removed.
                file.delete();
            }
        }
    }

    /**
     * Reuses the cached handle while it is open. Otherwise it copies, then opens read-write (flag
     * 0). On any failure, including a null path, it returns null and clears the cache.
     */
    public final synchronized SQLiteDatabase openDatabase() {
        SQLiteDatabase current = this.database;
        if (current != null && current.isOpen()) {
            return this.database;
        }
        copyFromAssets();
        try {
            SQLiteDatabase opened = SQLiteDatabase.openDatabase(this.databasePath, null, 0);
            this.database = opened;
            return opened;
        } catch (Exception e) {
            System.out.println(e.getMessage());
            this.database = null;
            return null;
        }
    }
}
