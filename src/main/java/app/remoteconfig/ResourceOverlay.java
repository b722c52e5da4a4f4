/*
 * Resources wrapper that lets configuration strings come from a RemoteConfigFirebaseInfo instead
 * of the packaged resources. For each known string name whose remote value is non-empty,
 * getIdentifier returns a reserved id from 1999999990 to 1999999999. getString maps those same ids
 * back to the remote values. All other lookups go to the wrapped Resources. Both methods must keep
 * the same name-to-id pairs, or a lookup would return the wrong configuration value.
 */
package app.remoteconfig;

import android.content.res.Resources;

import com.prilavel.splash.data.model.RemoteConfigFirebaseInfo;

public final class ResourceOverlay extends Resources {
    public final RemoteConfigFirebaseInfo remoteConfig;
    public final Resources baseResources;

    public ResourceOverlay(Resources resources, RemoteConfigFirebaseInfo remoteConfig) {
        // The superclass is built from the same assets, display metrics and configuration as the
        // wrapped object, so methods not overridden here read the same data.
        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
        this.remoteConfig = remoteConfig;
        this.baseResources = resources;
    }

    @Override
    public int getIdentifier(String name, String defType, String defPackage) {
        // Only the string type is intercepted. Another or null defType, an unknown name, or a null
        // or empty remote value falls through to the wrapped Resources.
        if ("string".equals(defType)) {
            // For example, "google_app_id" with a non-empty remote app id returns 1999999999, and
            // getString(1999999999) then returns getGoogleAppId().
            if (matchesNonEmpty(name, "google_app_id", this.remoteConfig.getGoogleAppId())) {
                return 1999999999;
            }
            if (matchesNonEmpty(name, "google_api_key", this.remoteConfig.getGoogleApiKey())) {
                return 1999999998;
            }
            if (matchesNonEmpty(name, "firebase_database_url", this.remoteConfig.getFirebaseDatabaseUrl())) {
                return 1999999996; // FIREBASE_DATABASE_URL
            }
            if (matchesNonEmpty(name, "gcm_defaultSenderId", this.remoteConfig.getGcmDefaultSenderId())) {
                return 1999999994; // DEFAULT_SENDER_ID
            }
            if (matchesNonEmpty(name, "google_storage_bucket", this.remoteConfig.getGoogleStorageBucket())) {
                return 1999999993; // GOOGLE_STORAGE_BUCKET
            }
            if (matchesNonEmpty(name, "project_id", this.remoteConfig.getProjectId())) {
                return 1999999997;
            }
            if (matchesNonEmpty(name, "ga_trackingId", this.remoteConfig.getGaTrackingId())) {
                return 1999999995;
            }
            if (matchesNonEmpty(name, "com.crashlytics.RequireBuildId", this.remoteConfig.getCrashlyticsBuildId())) {
                return 1999999992; // CRASHLYTICS_BUILD_ID
            }
            if (matchesNonEmpty(name, "com.google.firebase.crashlytics.mapping_file_id", this.remoteConfig.getCrashlyticsMappingFileId())) {
                return 1999999991; // CRASHLYTICS_MAPPING_FILE_ID
            }
            if (matchesNonEmpty(name, "com.google.firebase.crashlytics.unity_version", this.remoteConfig.getCrashlyticsUnityVersion())) {
                return 1999999990; // CRASHLYTICS_UNITY_VERSION
            }
        }
        return this.baseResources.getIdentifier(name, defType, defPackage);
    }

    /**
     * True only when name equals expectedName exactly and value is neither null nor empty. Because
     * expectedName is the receiver of equals, a null name gives false.
     */
    public static boolean matchesNonEmpty(String name, String expectedName, String value) {
        return expectedName.equals(name) && value != null && !value.isEmpty();
    }

    @Override
    public String getString(int id) {
        // The order of checks differs from getIdentifier, but each of the ten ids is distinct, so
        // order has no effect. Real resource ids go to the wrapped Resources.
        if (id == 1999999999) {
            return this.remoteConfig.getGoogleAppId();
        }
        if (id == 1999999998) {
            return this.remoteConfig.getGoogleApiKey();
        }
        if (id == 1999999997) {
            return this.remoteConfig.getProjectId();
        }
        if (id == 1999999995) {
            return this.remoteConfig.getGaTrackingId();
        }
        if (id == 1999999994) { // DEFAULT_SENDER_ID
            return this.remoteConfig.getGcmDefaultSenderId();
        }
        if (id == 1999999993) { // GOOGLE_STORAGE_BUCKET
            return this.remoteConfig.getGoogleStorageBucket();
        }
        if (id == 1999999996) {
            return this.remoteConfig.getFirebaseDatabaseUrl();
        }
        if (id == 1999999992) {
            return this.remoteConfig.getCrashlyticsBuildId();
        }
        if (id == 1999999991) {
            return this.remoteConfig.getCrashlyticsMappingFileId();
        }
        if (id == 1999999990) {
            return this.remoteConfig.getCrashlyticsUnityVersion();
        }
        return this.baseResources.getString(id);
    }

    @Override
    public String getString(int id, Object... formatArgs) {
        return this.baseResources.getString(id, formatArgs);
    }
}
