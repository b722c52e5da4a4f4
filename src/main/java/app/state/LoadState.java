package app.state;

import app.enums.ExtendedList;

import com.google.common.reflect.j;

public enum LoadState {
    IDLE,
    LOADING,
    SUCCESS,
    ERROR;

    /**
     * Built once from values(), so every caller shares one entries list.
     */
    private static final ExtendedList ENTRIES = j.i(values());

    public static ExtendedList getEntries() {
        return ENTRIES;
    }
}
