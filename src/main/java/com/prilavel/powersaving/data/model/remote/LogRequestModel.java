/*
 * Assembles one log upload: the page it came from, a report summary, two app counters, and lists
 * of alarm, adhan event, adhan setting and permission logs, each under a single-letter JSON key.
 * The class is write-only and filled through setters, and any part left unset stays null.
 */
package com.prilavel.powersaving.data.model.remote;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LogRequestModel {

    @SerializedName("s")
    private String fromPage;

    @SerializedName("t")
    private AzanReportSummeryModel adhanReportSummery;

    @SerializedName("u")
    private List<AlarmLogModel> setAlarmsHistory = null;

    /**
     * Uses a boxed Integer rather than int, as does appBucket below. An unset count therefore
     * stays null and, with Gson's default settings, is left out of the JSON instead of being sent
     * as 0.
     */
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
     * Takes a raw ArrayList. The caller must pass CyvaTorModel elements, because the compiler
     * does not check the element type here. The other list setters follow the same rule.
     */
    public void setCyvaTor(ArrayList cyvaTor) {
        this.cyvaTor = cyvaTor;
    }

    public void setAdhanReportSummery(AzanReportSummeryModel adhanReportSummery) {
        this.adhanReportSummery = adhanReportSummery;
    }

    public void setAdhanSettingLogs(ArrayList adhanSettingLogs) {
        this.adhanSettingLogs = adhanSettingLogs;
    }

    public void setSetAlarmsHistory(ArrayList setAlarmsHistory) {
        this.setAlarmsHistory = setAlarmsHistory;
    }

    public void setAppBucket(Integer appBucket) {
        this.appBucket = appBucket;
    }

    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    public void setOpenAppCount(Integer openAppCount) {
        this.openAppCount = openAppCount;
    }

    public void setPermissionHistoryLogs(ArrayList permissionHistoryLogs) {
        this.permissionHistoryLogs = permissionHistoryLogs;
    }
}
