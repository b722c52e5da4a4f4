package app.logging;

import app.enums.ExtendedList;
import com.google.common.reflect.j;

public enum ErrorCategory {
    NETWORK("network"),
    SERVER("server"),
    AUTHENTICATION("authentication"),
    VALIDATION("validation");

    private static final ExtendedList entries = j.i(values());
    private final String value;

    ErrorCategory(String str) {
        this.value = str;
    }

    public static ExtendedList getEntries() {
        return entries;
    }

    /**
     * toString is not overridden here, so it still gives the constant name, for example NETWORK,
     * not "network".
     */
    public final String getValue() {
        return this.value;
    }
}
