package unnamed;

public class LogSettings {
    @lf8("azanPerformanceAlarm")
    private AlarmReportConfig azanPerformanceAlarm;

    @lf8("logBodyConfig")
    private LogConfig logBodyConfig;

    @lf8("saveLogDays")
    private Integer saveLogDays;

    @lf8("sendLogConfig")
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
