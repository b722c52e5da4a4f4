package app.event;

import app.enums.ExtendedList;

public enum DecisionStatus {

    ACCEPT("accepted"),

    REJECT("rejected"),

    /**
     * This is the fallback StatusLookup returns when no status text matches.
     */
    NOT_SET("unknown");

    private final String status;

    DecisionStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Built once from values(). getEntries returns this same instance on every call.
     */
    private static final ExtendedList<DecisionStatus> ENTRIES = com.google.common.reflect.j.i(values());

    public static ExtendedList getEntries() {
        return ENTRIES;
    }

    public static final StatusLookup Companion = new StatusLookup();
}
