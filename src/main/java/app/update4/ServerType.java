package app.update4;

import com.google.common.reflect.j;

import app.enums.ExtendedList;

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

    /**
     * Built once from values() in declaration order: MOCK_SERVER, then MAIN_SERVER.
     */
    private static final ExtendedList ENTRIES = j.i(values());

    public static ExtendedList getEntries() {
        return ENTRIES;
    }
}
