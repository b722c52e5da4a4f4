/*
 * Log categories, each paired with a fixed lowercase string held in value.
 */
package app.reminder;

public enum LogType {
    CALENDAR("calendar"), BASE_ACTIVITY("base_activity"), POWER_SAVING_WARN_LOG("power_saving_warn_log"), ADHAN_REPORT("adhan_report");

    public final String value;

    LogType(String value) {
        this.value = value;
    }
}
