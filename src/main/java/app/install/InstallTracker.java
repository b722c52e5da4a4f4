/*
 * Keeps a SQLite table of packages the app is waiting to see installed, stored in the shared
 * database from MthDatabase. getInstance creates the table on demand, and add stores a pending row
 * with status 0. markInstalled moves matching rows to status 1, and getStoredRows reads those
 * installed rows back as strings. isListed and markInstalled match packages with LIKE and the name
 * wrapped in %, so any stored name that contains the given text matches.
 */
package app.install;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.database2.MthDatabase;

public final class InstallTracker {
    public static InstallTracker instance;

    public static InstallTracker getInstance() {
        if (instance == null)
            instance = new InstallTracker();

        // init runs on every call and re-issues the create-if-missing statement; if it fails, the
        // singleton is cleared and null is returned.
        return instance.init();
    }

    private InstallTracker init() {
        try {
            SQLiteDatabase db = getDatabase();
            db.execSQL("create table if not exists listen_install_tbl (id integer PRIMARY KEY autoincrement,package_name text DEFAULT (''), package_status integer DEFAULT (0),before_status integer DEFAULT (0),id_package integer )");
        } catch (Exception e) {
            instance = null;
        }

        return instance;
    }

    public static boolean add(int id, int beforeStatus, String packageName) {
        ContentValues row = new ContentValues();

        row.put("package_name", packageName);
        // New rows start pending (0), and markInstalled later sets them to 1.
        row.put("package_status", 0);
        row.put("id_package", id);
        row.put("before_status", beforeStatus);

        long rId = -1;

        // When a pending row already matches the name, no insert happens and the method returns
        // false.
        if (!isListed(packageName))
            try {
                rId = getDatabase().insert("listen_install_tbl",
                        null, row);
            } catch (Exception e) {
                e.printStackTrace();
                rId = -1;
            }

        Log.d(" listen", " add Item ");

        // insert returns -1 on failure, so true means a new row was written.
        return rId != -1;
    }

    public static SQLiteDatabase getDatabase() {
        return MthDatabase.getInstance().openDatabase();
    }

    public static boolean isListed(String packageName) {
        final String queryString = "select " +
                " * From " +
                "listen_install_tbl"
                + " where "
                + "package_name"
                + " LIKE ?"
                + " and "
                + "package_status"
                + "=0";

        Cursor cursor = getDatabase().rawQuery(queryString, new String[]{"%" + packageName + "%"});

        // Only pending rows count, so an installed row for the same package does not block a new
        // add.
        int count = cursor.getCount();

        cursor.close();

        return count > 0;
    }

    /**
     * The installed rows (package_status 1) that are still to be reported, each as
     * "name@@beforeStatus@@id", the form ListeningInstallManager parses.
     */
    public static List<String> getStoredRows() {
        Cursor cursor = getDatabase().rawQuery(
                "SELECT package_name, before_status, id_package FROM listen_install_tbl WHERE package_status=1", null);
        List<String> rows = new ArrayList<>();
        while (cursor.moveToNext()) {
            // For name com.x, before status 2 and id 7, this yields com.x@@2@@7.
            rows.add(cursor.getString(0) + "@@" + cursor.getInt(1) + "@@" + cursor.getInt(2));
        }
        cursor.close();
        return rows;
    }

    public static void markInstalled(String packageName) {
        ContentValues values = new ContentValues();

        values.put("package_status", 1);

        String target = "package_name LIKE ?";

        getDatabase().update("listen_install_tbl",
                values, target, new String[]{"%" + packageName + "%"});
    }
}
