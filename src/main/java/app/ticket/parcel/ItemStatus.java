/*
 * Three item states, open, closed and archived, each carrying its lowercase string form through
 * getValue, with getEntries returning the cached Kotlin entries list.
 */
package app.ticket.parcel;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum ItemStatus {
    OPEN("open"),
    CLOSED("closed"),
    ARCHIVED("archived");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ItemStatus(String status) {
        this.value = status;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
