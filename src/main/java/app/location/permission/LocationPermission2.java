/*
 * Enum with the single constant FINE_LOCATION, whose constants getEntries returns as a cached
 * EnumEntries list.
 */
package app.location.permission;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum LocationPermission2 {
    FINE_LOCATION;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }

}
