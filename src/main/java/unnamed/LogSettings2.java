/*
 * Keeps one asset-backed database helper for the whole process, bound to the application context,
 * with a fixed database name and storage location.
 */
package unnamed;

import app.di4.AppContextProvider;

public class LogSettings2 extends AssetDatabaseHelper {

    public static LogSettings2 instance = null;

    private LogSettings2() {
        super(AppContextProvider.getAppContext());
        databaseName = "mth.ll";
        storageLocation = 2;
    }

    /**
     * Synchronized so that concurrent first calls cannot build two helpers; every later call
     * returns the cached instance.
     */
    public static synchronized LogSettings2 getInstance() {
        if (instance == null) {
            instance = new LogSettings2();
        }
        return instance;
    }
}
