/*
 * Tags each server choice with a short type string, MOCK_SERVER as "mock" and MAIN_SERVER as
 * "main". getEntries returns the EnumEntries built once from values().
 */
package app.update4;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum ServerType {
    MOCK_SERVER("mock"),
    MAIN_SERVER("main");

    private final String type;

    ServerType(String type) {
        this.type = type;
    }

    public final String getType() {
        return this.type;
    }

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
