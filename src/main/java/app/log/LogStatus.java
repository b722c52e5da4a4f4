/*
 * Three statuses, each paired with the fixed string that getLogName returns, such as badRequest
 * for BAD_REQUEST.
 */
package app.log;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum LogStatus {
    DISPLAY("displayed"),

    BAD_REQUEST("badRequest"),

    CONDITIONS_NOT_MET("conditionsNotMet");

    public final String getLogName() {
        return logName;
    }

    private final String logName;

    /**
     * Built once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries<LogStatus> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<LogStatus> getEntries() {
        return entries;
    }

    LogStatus(String logName) {
        this.logName = logName;
    }
}
