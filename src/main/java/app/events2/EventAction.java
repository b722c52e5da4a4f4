package app.events2;

import com.google.common.reflect.j;

import app.enums.ExtendedList;

public enum EventAction {
    ADD_EVENT,
    ADD_PARTICIPANTS,
    DELETE_EVENT;


    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final ExtendedList $ENTRIES = j.i(values());

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }
}
