/*
 * Four loading phases, with a cached EnumEntries list of the constants in declaration order.
 */
package app.state;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum LoadState {
    IDLE,
    LOADING,
    SUCCESS,
    ERROR;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
