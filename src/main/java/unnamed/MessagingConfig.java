/*
 * Bundles the collaborators used for messaging setup. It also answers whether installation ids are
 * enabled, by reading a boolean from the app's manifest metadata. The first constructor builds an
 * ApiHost from the Context and uses it as the IdGenerator. The second takes every collaborator
 * directly.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

public class MessagingConfig {
    public final TopicsHelper topicsHelper;
    public final WorkScheduler taskExecutor;
    public final ConfigStore2 firebaseApp;
    public final IdGenerator idGenerator;
    public final ImageCache store;

    public MessagingConfig(Context context, ConfigStore2 config, ImageCache store,
                          TopicsHelper topicsHelper, WorkScheduler taskExecutor) {
        this(config, store, topicsHelper, new ApiHost(context), taskExecutor);
    }

    public MessagingConfig(ConfigStore2 config, ImageCache store, TopicsHelper topicsHelper,
                          IdGenerator idGenerator, WorkScheduler taskExecutor) {
        this.idGenerator = idGenerator;
        this.firebaseApp = config;
        this.store = store;
        this.topicsHelper = topicsHelper;
        this.taskExecutor = taskExecutor;
    }

    /**
     * Returns the manifest value of "firebase_messaging_installation_id_enabled" when that key is
     * present. It returns false when the key is absent, the metadata bundle is missing,
     * getPackageManager gives null, or the package name is not found.
     */
    public final boolean isInstallationIdEnabled() {
        ConfigStore2 config = this.firebaseApp;
        // ensureReady runs before config.context is read.
        config.ensureReady();
        Context appContext = config.context;
        
        try {
            PackageManager pm = appContext.getPackageManager();
            if (pm != null) {
                // 128 is PackageManager.GET_META_DATA. Without it, appInfo.metaData would be null
                // and the method would always fall through to false.
                ApplicationInfo appInfo = pm.getApplicationInfo(appContext.getPackageName(), 128);
                BaseBundle metaData = appInfo.metaData;
                
                if (metaData != null && metaData.containsKey("firebase_messaging_installation_id_enabled")) {
                    return appInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Package not found - return false
        }
        return false;
    }
}
