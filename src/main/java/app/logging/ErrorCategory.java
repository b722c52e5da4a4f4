/*
 * Broad error classes for logging, each carrying the lowercase string returned by getValue; for
 * example, AUTHENTICATION gives "authentication".
 */
package app.logging;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ErrorCategory {
    NETWORK("network"),
    SERVER("server"),
    AUTHENTICATION("authentication"),
    VALIDATION("validation");

    /**
     * Built once from values(), so getEntries lists the four categories in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    ErrorCategory(String value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
