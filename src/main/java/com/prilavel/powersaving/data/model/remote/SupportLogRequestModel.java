package com.prilavel.powersaving.data.model.remote;

import java.util.ArrayList;
import java.util.List;

import json.SerializedKey;

/**
 * Support log body using keys "u" to "z", the same as LogRequestModel, without "s" and "t". The
 * lists stay null until set. The setters take raw ArrayList, so the caller must supply the
 * matching element types.
 */
public class SupportLogRequestModel {

    @SerializedKey("v")
    private Integer openAppCount;

    @SerializedKey("w")
    private Integer appBucket;

    @SerializedKey("x")
    private List<CyvaTorModel> cyvaTor = null;

    @SerializedKey("y")
    private List<AdhanSettingsModel> adhanSettingLogs = null;

    @SerializedKey("z")
    private List<PermissionsLogModel> permissionHistoryLogs = null;

    @SerializedKey("u")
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
