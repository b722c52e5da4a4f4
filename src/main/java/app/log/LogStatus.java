package app.log;

import com.google.common.reflect.j;

import app.enums.ExtendedList;

/**
 * Each status carries the string written to the log; for example, BAD_REQUEST logs "badRequest".
 */
public enum LogStatus {
    DISPLAY("displayed"),

    BAD_REQUEST("badRequest"),

    CONDITIONS_NOT_MET("conditionsNotMet");

    public final String getLogName() {
        return logName;
    }

    private final String logName;

    /**
     * Built once from values(); getEntries never rebuilds it.
     */
    private static final ExtendedList<LogStatus> entries = j.i(values());

    public static ExtendedList<LogStatus> getEntries() {
        return entries;
    }

    LogStatus(String logName) {
        this.logName = logName;
    }
}
