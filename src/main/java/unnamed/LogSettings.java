/*
 * Gson-mapped log settings: each field is filled from the JSON key named in its SerializedName
 * annotation and read through a getter. A field whose key is absent stays null, including the
 * boxed saveLogDays, so callers must check it before unboxing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class LogSettings {
    @SerializedName("azanPerformanceAlarm")
    private AlarmReportConfig azanPerformanceAlarm;

    @SerializedName("logBodyConfig")
    private LogConfig logBodyConfig;

    @SerializedName("saveLogDays")
    private Integer saveLogDays;

    @SerializedName("sendLogConfig")
    private ReportLogFlags sendLogConfig;

    public final AlarmReportConfig getAzanPerformanceAlarm() {
        return this.azanPerformanceAlarm;
    }

    public final LogConfig getLogBodyConfig() {
        return this.logBodyConfig;
    }

    public final Integer getSaveLogDays() {
        return this.saveLogDays;
    }

    public final ReportLogFlags getSendLogConfig() {
        return this.sendLogConfig;
    }
}
