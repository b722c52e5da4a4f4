/*
 * Lists four kinds of profile change, from no change to deleting the active or an inactive
 * profile.
 */
package app.profile2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ProfileChangeType {
    NO_CHANGES,
    ADD_NEW_PROFILES,
    DELETE_ACTIVE_PROFILE,
    DELETE_INACTIVE_PROFILE;

    /**
     * Built once from values(), so getEntries returns the constants in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
