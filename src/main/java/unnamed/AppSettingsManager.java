/*
 * Lazily builds one process-wide AppSettingsManager over AssetDatabaseHelper and sets its database
 * name and storage location in the constructor. Only the first caller's activity is used as the
 * context; later calls return the same instance and ignore the activity they pass.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.content.Context;

public class AppSettingsManager extends AssetDatabaseHelper {
    public static AppSettingsManager instance;

    private AppSettingsManager(Context context) {
        super(context);
        this.databaseName = "";
        this.storageLocation = 2;
    }

    public static synchronized AppSettingsManager getInstance(FragmentActivity activity) {
        AppSettingsManager appSettingsManager;
        synchronized (AppSettingsManager.class) {
            try {
                if (instance == null) {
                    instance = new AppSettingsManager(activity);
                }
                appSettingsManager = instance;
            } catch (Throwable t) {
                throw t;
            }
        }
        return appSettingsManager;
    }
}
