/*
 * Holds per-category on/off flags read by Gson. It is built through the implicit no-arg
 * constructor, so its initializers supply defaults for missing keys.
 */
package com.prilavel.update.data.model;

import com.google.gson.annotations.SerializedName;

public class LogBodyConfigModel {

    @SerializedName("azan")
    private Boolean azan = false;

    /**
     * Each field after azan copies the one declared before it during construction, so all seven
     * start false. The chain runs only then, so a JSON value for azan does not change the others.
     * The fields must keep this order, because an initializer cannot name a field declared after
     * it.
     */
    @SerializedName("azanSettingsHistory")
    private Boolean azanSettingsHistory = azan;

    @SerializedName("permissionSettingHistory")
    private Boolean permissionSettingHistory = azanSettingsHistory;

    @SerializedName("appOpenCount")
    private Boolean appOpenCount = permissionSettingHistory;

    @SerializedName("appBucket")
    private Boolean appBucket = appOpenCount;

    @SerializedName("alarmHistory")
    private Boolean alarmHistory = appBucket;

    @SerializedName("azanReportSummery")
    private Boolean azanReportSummery = alarmHistory;

    public final Boolean getAzan() {
        return azan;
    }

    public final Boolean getAzanSettingsHistory() {
        return azanSettingsHistory;
    }

    public final Boolean getPermissionSettingHistory() {
        return permissionSettingHistory;
    }

    public final Boolean getAppOpenCount() {
        return appOpenCount;
    }

    public final Boolean getAppBucket() {
        return appBucket;
    }

    public final Boolean getAlarmHistory() {
        return alarmHistory;
    }

    public final Boolean getAzanReportSummery() {
        return azanReportSummery;
    }
}
