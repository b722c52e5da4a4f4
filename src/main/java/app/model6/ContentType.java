package app.model6;

import kotlin.enums.EnumEntries;

import com.google.common.reflect.j;

public enum ContentType {
    ADS_WEB_VIEW,

    ADS_DATA,

    NEWS;

    /**
     * Built once from values() and shared by every getEntries call.
     */
    private static final EnumEntries $ENTRIES = j.i(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
