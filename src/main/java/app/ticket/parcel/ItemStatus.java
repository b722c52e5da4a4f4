package app.ticket.parcel;

import com.google.common.reflect.j;

import app.enums.ExtendedList;

public enum ItemStatus {
    OPEN("open"),
    CLOSED("closed"),
    ARCHIVED("archived");

    private static final ExtendedList $ENTRIES = j.i(values());
    private final String value;

    ItemStatus(String status) {
        this.value = status;
    }

    public static ExtendedList getEntries() {
        return $ENTRIES;
    }

    public final String getValue() {
        return value;
    }
}
