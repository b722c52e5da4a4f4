/*
 * Gson-mapped Boolean switches read through plain getters.
 */
package com.prilavel.update.data.model;

import com.google.gson.annotations.SerializedName;

public class SendLogConfig {

    @SerializedName("baseActivity")
    private Boolean baseActivity = false;

    @SerializedName("calendarPage")
    private Boolean calendarPage = baseActivity;

    @SerializedName("powerSavingWarnLog")
    private Boolean powerSavingWarnLog = calendarPage;

    @SerializedName("adhanReport")
    private Boolean adhanReport = powerSavingWarnLog;


    public final Boolean getAdhanReport() {
        return adhanReport;
    }

    public final Boolean getBaseActivity() {
        return baseActivity;
    }

    public final Boolean getCalendarPage() {
        return calendarPage;
    }

    public final Boolean getPowerSavingWarnLog() {
        return powerSavingWarnLog;
    }

}
