package app.event2;

import app.enums.ExtendedList;

public enum ChangeType {
    ADD,
    UPDATE;

    //region ChangeType's Static Methods
    private static final ExtendedList ENTRIES = com.google.common.reflect.j.i(values());

    public static ExtendedList getEntries() {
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
