/*
 * Gson target for a JSON object of Firebase and Google service settings. Each string field is
 * filled from the key named in its annotation and read back through a matching getter. Nothing
 * here checks the values or gives defaults, so any key missing from the JSON leaves its getter
 * returning null.
 */
package com.prilavel.splash.data.model;

import com.google.gson.annotations.SerializedName;

public class RemoteConfigFirebaseInfo {

    @SerializedName("gcmDefaultSenderId")
    private String gcmDefaultSenderId;

    @SerializedName("googleAppId")
    private String googleAppId;

    @SerializedName("googleApiKey")
    private String googleApiKey;

    @SerializedName("firebaseDatabaseUrl")
    private String firebaseDatabaseUrl;

    @SerializedName("googleStorageBucket")
    private String googleStorageBucket;

    @SerializedName("gaTrackingId")
    private String gaTrackingId;

    @SerializedName("projectId")
    private String projectId;

    @SerializedName("crashlyticsBuildId")
    private String crashlyticsBuildId;

    @SerializedName("crashlyticsUnityVersion")
    private String crashlyticsUnityVersion;

    @SerializedName("crashlyticsMappingFileId")
    private String crashlyticsMappingFileId;

    /**
     * The JSON key is pk, not the field name, so renaming the field is harmless, but changing the
     * annotation would leave it unfilled.
     */
    @SerializedName("pk")
    private String publicKey;

    public final String getGcmDefaultSenderId() {
        return gcmDefaultSenderId;
    }

    public final String getGoogleAppId() {
        return googleAppId;
    }

    public final String getGoogleApiKey() {
        return googleApiKey;
    }

    public final String getFirebaseDatabaseUrl() {
        return firebaseDatabaseUrl;
    }

    public final String getGoogleStorageBucket() {
        return googleStorageBucket;
    }

    public final String getGaTrackingId() {
        return gaTrackingId;
    }

    public final String getProjectId() {
        return projectId;
    }

    public final String getCrashlyticsBuildId() {
        return crashlyticsBuildId;
    }

    public final String getCrashlyticsUnityVersion() {
        return crashlyticsUnityVersion;
    }

    public final String getCrashlyticsMappingFileId() {
        return crashlyticsMappingFileId;
    }

    /**
     * Returns whatever string was read under pk, or null if there was none.
     */
    public final String getPublicKey() {
        return publicKey;
    }
}
