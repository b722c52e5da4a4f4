/*
 * Gson target for an app configuration reply, grouping version numbers and nested config objects
 * under their JSON keys. The int fields read 0 when their key is absent, while each boxed or
 * object field reads null, so callers must null-check those getters.
 */
package com.prilavel.update.data.model;

import com.google.gson.annotations.SerializedName;

public class AppConfigResponse {

    @SerializedName("lantaNiaVersion")
    private int lantaNiaVersion;
    @SerializedName("azanBannerVersion")
    private int azanBannerVersion;

    @SerializedName("daylightVersion")
    private Integer daylightVersion;

    /**
     * Read from the short key fm, the same key ConfigModel uses for its FirebaseConfig.
     */
    @SerializedName("fm")
    private FirebaseConfig firebaseConfig;

    @SerializedName("pollInterval")
    private Integer pollInterval;

    @SerializedName("powerSavingConfig")
    private PowerSavingConfig powerSavingConfig;

    @SerializedName("featureConfig")
    private FeatureConfig featureConfig;

    @SerializedName("popupVersion")
    private Integer popupVersion;

    @SerializedName("workManagerConstraints")
    private WorkManagerConstraints workManagerConstraints;

    @SerializedName("activityLogManagementConfig")
    private ActivityLogManagementConfig activityLogManagementConfig;


    /**
     * Sets only three fields and leaves the rest null. Gson allocates instances without calling
     * this constructor, because the class has no no-arg one. popupVersion is boxed from the int
     * argument, so it is never null on instances built here.
     */
    public AppConfigResponse(int lantaNiaVersion, int azanBannerVersion, int popupVersion) {
        this.lantaNiaVersion = lantaNiaVersion;
        this.azanBannerVersion = azanBannerVersion;
        this.popupVersion = popupVersion;
    }


    public final FirebaseConfig getFirebaseConfig() {
        return firebaseConfig;
    }

    public final Integer getPollInterval() {
        return pollInterval;
    }

    public final Integer getDaylightVersion() {
        return daylightVersion;
    }

    public final int getLantaNiaVersion() {
        return lantaNiaVersion;
    }

    public final int getAzanBannerVersion() {
        return azanBannerVersion;
    }

    public final PowerSavingConfig getPowerSavingConfig() {
        return powerSavingConfig;
    }

    public final FeatureConfig getFeatureConfig() {
        return featureConfig;
    }

    public final Integer getPopupVersion() {
        return popupVersion;
    }

    public final WorkManagerConstraints getWorkManagerConstraints() {
        return workManagerConstraints;
    }

    public final ActivityLogManagementConfig getActivityLogManagementConfig() {
        return activityLogManagementConfig;
    }

}
