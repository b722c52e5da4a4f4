package app.profile2;

import app.enums.ExtendedList;
import com.google.common.reflect.j;

public enum ProfileChangeType {
    NO_CHANGES,
    ADD_NEW_PROFILES,
    DELETE_ACTIVE_PROFILE,
    DELETE_INACTIVE_PROFILE;

    /**
     * Built once from values(), so getEntries returns the same list every call.
     */
    private static final ExtendedList entries = j.i(values());

    public static ExtendedList getEntries() {
        return entries;
    }
}
