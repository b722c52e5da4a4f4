package com.prilavel.update.data.model;

import l7.b_2;

public class PowerSavingConfig {

    @b_2("logBodyConfig")
    private LogBodyConfigModel logBodyConfig;

    @b_2("saveLogDays")
    private Integer saveLogDays;

    @b_2("sendLogConfig")
    private SendLogConfig sendLogConfig;

    /**
     * Read under the key "azanPerformanceAlarm", not the field's own name, so renaming the field
     * leaves that key unchanged.
     */
    @b_2("azanPerformanceAlarm")
    private AlarmReportConfig alarmReportConfig;

    public final AlarmReportConfig getAlarmReportConfig() {
        return alarmReportConfig;
    }

    public final LogBodyConfigModel getLogBodyConfig() {
        return logBodyConfig;
    }

    /**
     * Boxed, so this may return null; check before unboxing.
     */
    public final Integer getSaveLogDays() {
        return saveLogDays;
    }

    public final SendLogConfig getSendLogConfig() {
        return sendLogConfig;
    }
}
