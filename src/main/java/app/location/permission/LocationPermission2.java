package app.location.permission;

import com.google.common.reflect.j;

import app.enums.ExtendedList;

public enum LocationPermission2 {
    FINE_LOCATION;

    /**
     * The list is built once from values() when the enum class initializes.
     */
    private static final ExtendedList entries = j.i(values());

    public static ExtendedList getEntries() {
        return entries;
    }

}
