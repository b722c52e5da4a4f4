/*
 * Lists the four actions a user can take on a shared event, with a cached entry list for iterating
 * over them.
 */
package app.events2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum EventAction {
    ADD_EVENT,
    ADD_PARTICIPANTS,
    DELETE_EVENT,
    ACCEPT_INVITATION;


    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
