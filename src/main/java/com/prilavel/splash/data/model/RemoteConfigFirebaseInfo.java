package com.prilavel.splash.data.model;

import json.SerializedKey;

/**
 * Firebase, Analytics and Crashlytics settings read from remote config. Every value is a string,
 * including the sender id.
 */
public class RemoteConfigFirebaseInfo {

    @SerializedKey("gcmDefaultSenderId")
    private String gcmDefaultSenderId;

    @SerializedKey("googleAppId")
    private String googleAppId;

    @SerializedKey("googleApiKey")
    private String googleApiKey;

    @SerializedKey("firebaseDatabaseUrl")
    private String firebaseDatabaseUrl;

    @SerializedKey("googleStorageBucket")
    private String googleStorageBucket;

    @SerializedKey("gaTrackingId")
    private String gaTrackingId;

    @SerializedKey("projectId")
    private String projectId;

    @SerializedKey("crashlyticsBuildId")
    private String crashlyticsBuildId;

    @SerializedKey("crashlyticsUnityVersion")
    private String crashlyticsUnityVersion;

    @SerializedKey("crashlyticsMappingFileId")
    private String crashlyticsMappingFileId;

    /**
     * The short JSON key "pk" fills publicKey. Changing the annotation value stops that field from
     * being read.
     */
    @SerializedKey("pk")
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

    public final String getPublicKey() {
        return publicKey;
    }
}
