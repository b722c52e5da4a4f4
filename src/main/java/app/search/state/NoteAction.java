package app.search.state;

import com.google.common.reflect.j;

import app.enums.ExtendedList;

public enum NoteAction {
    DELETE,
    ACTION;

    /**
     * Built once when the class loads, so getEntries always returns this same list.
     */
    private static final ExtendedList<NoteAction> ENTRIES = j.i(values());

    public static ExtendedList<NoteAction> getEntries() {
        return ENTRIES;
    }
}
