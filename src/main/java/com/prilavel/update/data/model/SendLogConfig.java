package com.prilavel.update.data.model;

import l7.b_2;

public class SendLogConfig {

    /**
     * Each default copies the field declared above it, so all four start false. Keep this
     * declaration order.
     */
    @b_2("baseActivity")
    private Boolean baseActivity = false;

    @b_2("calendarPage")
    private Boolean calendarPage = baseActivity;

    @b_2("powerSavingWarnLog")
    private Boolean powerSavingWarnLog = calendarPage;

    @b_2("adhanReport")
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
