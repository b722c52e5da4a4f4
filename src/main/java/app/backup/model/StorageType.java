package app.backup.model;

import kotlin.enums.EnumEntries;

import com.google.common.reflect.j;

public enum StorageType {
    DATABASE,
    SHARED_PREFERENCES,
    DATA_STORE;

    /**
     * Built once when the class initialises and shared by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = j.i(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
