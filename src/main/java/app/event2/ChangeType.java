/*
 * Two-value enum saying whether a change adds or updates, with a Kotlin EnumEntries view built
 * once from values().
 */
package app.event2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum ChangeType {
    ADD,
    UPDATE;

    //region ChangeType's Static Methods
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
    //endregion

    public final boolean isAdd() {
        return this == ADD;
    }

    public final boolean isUpdate() {
        return this == UPDATE;
    }
}
