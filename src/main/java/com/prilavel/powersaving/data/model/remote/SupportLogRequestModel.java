/*
 * Builds a support log upload with the same single-letter keys and element types as
 * LogRequestModel for u through z, but without the page name and report summary. The class is
 * write-only through setters, and any part left unset stays null. The list setters take raw
 * ArrayLists, so callers must supply the declared element types themselves.
 */
package com.prilavel.powersaving.data.model.remote;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SupportLogRequestModel {

    @SerializedName("v")
    private Integer openAppCount;

    @SerializedName("w")
    private Integer appBucket;

    @SerializedName("x")
    private List<CyvaTorModel> cyvaTor = null;

    @SerializedName("y")
    private List<AdhanSettingsModel> adhanSettingLogs = null;

    @SerializedName("z")
    private List<PermissionsLogModel> permissionHistoryLogs = null;

    /**
     * The field name differs from setAlarmsHistory in LogRequestModel, but both map to the same
     * key u.
     */
    @SerializedName("u")
    private List<AlarmLogModel> setAlarmLogs;

    public void setCyvaTor(ArrayList cyvaTor) {
        this.cyvaTor = cyvaTor;
    }

    public void setAdhanSettingLogs(ArrayList adhanSettingLogs) {
        this.adhanSettingLogs = adhanSettingLogs;
    }

    public void setAppBucket(Integer appBucket) {
        this.appBucket = appBucket;
    }

    public void setOpenAppCount(Integer openAppCount) {
        this.openAppCount = openAppCount;
    }

    public void setPermissionHistoryLogs(ArrayList permissionHistoryLogs) {
        this.permissionHistoryLogs = permissionHistoryLogs;
    }

    public void setSetAlarmLogs(ArrayList setAlarmLogs) {
        this.setAlarmLogs = setAlarmLogs;
    }
}
