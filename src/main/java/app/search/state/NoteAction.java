/*
 * Two note actions, with a Kotlin EnumEntries list built once from values() and returned by
 * getEntries.
 */
package app.search.state;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum NoteAction {
    DELETE,
    ACTION;

    private static final EnumEntries<NoteAction> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<NoteAction> getEntries() {
        return ENTRIES;
    }
}
