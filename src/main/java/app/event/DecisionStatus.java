/*
 * Three decision outcomes, each paired with a fixed lowercase text. StatusLookup.findStatus maps
 * text back to a constant and falls back to NOT_SET.
 */
package app.event;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum DecisionStatus {

    ACCEPT("accepted"),

    REJECT("rejected"),

    NOT_SET("unknown");

    private final String status;

    DecisionStatus(String status) {
        this.status = status;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Built once from values(), so getEntries iterates in declaration order: ACCEPT, REJECT,
     * NOT_SET.
     */
    private static final EnumEntries<DecisionStatus> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public static final StatusLookup Companion = new StatusLookup();
}
