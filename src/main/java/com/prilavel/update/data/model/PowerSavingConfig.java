/*
 * Gson-mapped settings block holding nested models for log bodies, log sending and alarm
 * reporting, plus a log retention count in days. No field has a default, so any key missing from
 * the JSON leaves its getter returning null.
 */
package com.prilavel.update.data.model;

import com.google.gson.annotations.SerializedName;

public class PowerSavingConfig {

    @SerializedName("logBodyConfig")
    private LogBodyConfigModel logBodyConfig;

    @SerializedName("saveLogDays")
    private Integer saveLogDays;

    @SerializedName("sendLogConfig")
    private SendLogConfig sendLogConfig;

    @SerializedName("azanPerformanceAlarm")
    private AlarmReportConfig alarmReportConfig;

    public final AlarmReportConfig getAlarmReportConfig() {
        return alarmReportConfig;
    }

    public final LogBodyConfigModel getLogBodyConfig() {
        return logBodyConfig;
    }

    public final Integer getSaveLogDays() {
        return saveLogDays;
    }

    public final SendLogConfig getSendLogConfig() {
        return sendLogConfig;
    }
}
