package app.database2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.files.FileUtils;

/**
 * دیتابیسی که از Assets پروژه کپی و سپس باز می‌شود.
 */
public abstract class AssetDatabase {

    public final Context context;
    public SQLiteDatabase database;
    public String assetName;
    public String path = null;
    public int version;

    /**
     * Keeps the application context because the subclasses hold it in static singletons; assetName
     * stays empty until a subclass sets it.
     */
    public AssetDatabase(Context context) {
        this.context = context.getApplicationContext();
        assetName = "";
    }

    /**
     * بستن دیتابیس در صورت وجود
     */
    public synchronized void close() {
        if (database != null) {
            database.close();
            database = null;
        }
    }

    /**
     * بررسی می‌کند که فایل دیتابیس در مسیر مقصد وجود دارد یا خیر. اگر وجود نداشته باشد
     * آن را از Assets کپی می‌کند.
     */
    public void copyFromAssets() {
        boolean doesExists = false;

        // When no files directory is returned, path stays null and nothing is copied.
        File existsFile = FileUtils.getFilesDirectory(context, version);
        if (existsFile != null) {
            path = existsFile.getPath() + File.separator + assetName;
            doesExists = (new File(path)).exists();
        }

        // An existing file is never overwritten.
        if (!doesExists && path != null) {
            File file = new File(path);
            InputStream in = null;
            OutputStream outputStream = null;
            try {
                in = context.getAssets().open(assetName);
                outputStream = new FileOutputStream(file);
                byte[] bytes = new byte[100 * 1024];
                int length;
                while ((length = in.read(bytes)) != -1) {
                    outputStream.write(bytes, 0, length);
                }
                outputStream.flush();
                outputStream.close();
                in.close();
            } catch (Exception e) {
                // در صورت خطای کپی، فایل ناقص حذف می‌شود
                closeQuietly(outputStream);
                file.delete();
            } finally {
                closeQuietly(outputStream);
                closeQuietly(in);
            }
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null)
            return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }

    /**
     * دیتابیس را باز می‌کند و در صورتی که وجود نداشته باشد ابتدا آن را کپی می‌کند.
     */
    public synchronized SQLiteDatabase openDatabase() {
        // Synchronized, so two callers cannot copy and open at the same time.
        boolean isOpen = database != null && database.isOpen();
        if (isOpen)
            return database;

        // A failed copy is not reported here; opening then fails and null is returned.
        copyFromAssets();
        try {
            database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
            return database;
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
            database = null;
            return null;
        }
    }
}
