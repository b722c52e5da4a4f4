/*
 * Wraps Android Resources so that a fixed set of string resource names resolve to values from a
 * ResourceConfig instead of the packaged strings. getIdentifier maps each such name to a reserved
 * id only when the config holds a non-empty value, and getString(int) maps that id back to the
 * config value. Everything else, including other resource types and the formatted getString
 * overload, goes to the wrapped Resources. Callers must resolve a name through getIdentifier
 * before getString can return the configured value.
 */
package unnamed;

import android.content.res.Resources;

public class ConfiguredResources extends Resources {
    /**
     * Resource name that corresponds to the google_app_id resource in the values resources.
     */
    private static final String GOOGLE_APP_ID = "google_app_id";
    /**
     * The reserved ids must stay distinct from each other, because getString tells the config
     * entries apart only by these numbers.
     */
    private static final int GOOGLE_APP_ID_ID = 1999999999;
    /**
     * Resource name that corresponds to the google_api_key resource in the values resources.
     */
    private static final String GOOGLE_API_KEY = "google_api_key";
    private static final int GOOGLE_API_KEY_ID = 1999999998;
    /**
     * Resource name that corresponds to the firebase_database_url resource in the values resources.
     */
    private static final String FIREBASE_DATABASE_URL = "firebase_database_url";
    private static final int FIREBASE_DATABASE_URL_ID = 1999999996;
    /**
     * Resource name that corresponds to the gcm_defaultSenderId resource in the values resources.
     */
    private static final String GCM_DEFAULT_SENDER_ID = "gcm_defaultSenderId";
    private static final int GCM_DEFAULT_SENDER_ID_ID = 1999999994;
    /**
     * Resource name that corresponds to the google_storage_bucket resource in the values resources.
     */
    private static final String GOOGLE_STORAGE_BUCKET = "google_storage_bucket";
    private static final int GOOGLE_STORAGE_BUCKET_ID = 1999999993;

    /**
     * Resource name that corresponds to the project_id resource in the values resources.
     */
    private static final String PROJECT_ID = "project_id";
    private static final int PROJECT_ID_ID = 1999999997;

    /**
     * Resource name that corresponds to the ga_trackingId resource in the values resources.
     */
    private static final String GA_TRACKING_ID = "ga_trackingId";
    private static final int GA_TRACKING_ID_ID = 1999999995;

    /**
     * Resource name that corresponds to the crashlytics require_build_id in the values resources.
     */
    private static final String REQUIRE_BUILD_ID = "com.crashlytics.RequireBuildId";
    private static final int REQUIRE_BUILD_ID_ID = 1999999992;

    /**
     * Resource name that corresponds to the Crashlytics mapping_file_id resource in the values
     * resources.
     */
    private static final String MAPPING_FILE_ID = "com.google.firebase.crashlytics.mapping_file_id";
    private static final int MAPPING_FILE_ID_ID = 1999999991;

    /**
     * Resource name that corresponds to the Crashlytics unity_version resource in the values
     * resources.
     */
    private static final String UNITY_VERSION = "com.google.firebase.crashlytics.unity_version";
    private static final int UNITY_VERSION_ID = 1999999990;

    /** The Resources object from Android that this wrapper delegates to. */
    public final Resources delegate;

    /**
     * Queried on every lookup rather than cached.
     */
    public final ResourceConfig config;

    /**
     * True only when the name matches exactly and the config value is non-null and non-empty. For
     * example, "project_id" with an empty configured project id gives false, so the lookup falls
     * through to the packaged resource.
     */
    public static boolean matchesConfigValue(String resourceName, String expectedResourceName, String configValue) {
        return expectedResourceName.equals(resourceName) && configValue != null && !configValue.isEmpty();
    }

    @Override
    public final int getIdentifier(String name, String defType, String defPackage) {
        // Only the "string" type is intercepted; any other type goes straight to the delegate.
        if ("string".equals(defType)) {
            if (matchesConfigValue(name, GOOGLE_APP_ID, config.getGoogleAppId())) {
                return GOOGLE_APP_ID_ID;
            }
            if (matchesConfigValue(name, GOOGLE_API_KEY, config.getGoogleApiKey())) {
                return GOOGLE_API_KEY_ID;
            }
            if (matchesConfigValue(name, FIREBASE_DATABASE_URL, config.getDatabaseUrl())) {
                return FIREBASE_DATABASE_URL_ID;
            }
            if (matchesConfigValue(name, GCM_DEFAULT_SENDER_ID, config.getGcmSenderId())) {
                return GCM_DEFAULT_SENDER_ID_ID;
            }
            if (matchesConfigValue(name, GOOGLE_STORAGE_BUCKET, config.getStorageBucket())) {
                return GOOGLE_STORAGE_BUCKET_ID;
            }
            if (matchesConfigValue(name, PROJECT_ID, config.getProjectId())) {
                return PROJECT_ID_ID;
            }
            if (matchesConfigValue(name, GA_TRACKING_ID, config.getGaTrackingId())) {
                return GA_TRACKING_ID_ID;
            }
            if (matchesConfigValue(name, REQUIRE_BUILD_ID, config.getRequireBuildId())) {
                return REQUIRE_BUILD_ID_ID;
            }
            if (matchesConfigValue(name, MAPPING_FILE_ID, config.getMappingFileId())) {
                return MAPPING_FILE_ID_ID;
            }
            if (matchesConfigValue(name, UNITY_VERSION, config.getUnityVersion())) {
                return UNITY_VERSION_ID;
            }
        }

        // Names without a usable config value resolve to their real packaged ids.
        return delegate.getIdentifier(name, defType, defPackage);
    }

    @Override
    public final String getString(int id) {
        // Returns the config value as it is; this branch never consults the delegate.
        if (id == GOOGLE_APP_ID_ID) {
            return config.getGoogleAppId();
        }
        if (id == GOOGLE_API_KEY_ID) {
            return config.getGoogleApiKey();
        }
        if (id == PROJECT_ID_ID) {
            return config.getProjectId();
        }
        if (id == GA_TRACKING_ID_ID) {
            return config.getGaTrackingId();
        }
        if (id == GCM_DEFAULT_SENDER_ID_ID) {
            return config.getGcmSenderId();
        }
        if (id == GOOGLE_STORAGE_BUCKET_ID) {
            return config.getStorageBucket();
        }
        if (id == FIREBASE_DATABASE_URL_ID) {
            return config.getDatabaseUrl();
        }
        if (id == REQUIRE_BUILD_ID_ID) {
            return config.getRequireBuildId();
        }
        if (id == MAPPING_FILE_ID_ID) {
            return config.getMappingFileId();
        }
        if (id == UNITY_VERSION_ID) {
            return config.getUnityVersion();
        }
        return delegate.getString(id);
    }

    /**
     * This overload always delegates, so a reserved id passed here is not resolved from the
     * config.
     */
    @Override
    public final String getString(int id, Object... formatArgs) {
        return delegate.getString(id, formatArgs);
    }

    /**
     * The superclass is built from the same assets, metrics and configuration, so inherited
     * methods match the wrapped Resources.
     */
    public ConfiguredResources(Resources resources, ResourceConfig config) {
        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());

        this.config = config;
        this.delegate = resources;
    }
}
