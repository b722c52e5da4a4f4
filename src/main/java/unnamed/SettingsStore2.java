/*
 * Lazily creates the one process-wide AssetDatabaseHelper, configured for the database "mth.df"
 * with storage location 2.
 */
package unnamed;

import android.content.Context;

public class SettingsStore2 extends AssetDatabaseHelper {

    public static SettingsStore2 instance;

    private SettingsStore2(Context context) {
        super(context);
        super.databaseName = "mth.df";
        super.storageLocation = 2;
    }

    /**
     * Synchronized so that concurrent first calls create a single instance; later calls ignore
     * their context and keep the first one.
     */
    public static synchronized SettingsStore2 getInstance(Context context) {
        if (null == instance)
            instance = new SettingsStore2(context);
        return instance;
    }
}
