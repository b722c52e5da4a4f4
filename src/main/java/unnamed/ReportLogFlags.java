/*
 * Gson-mapped switches for report logging, one per JSON key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ReportLogFlags {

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
