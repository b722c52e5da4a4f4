/*
 * Three banner display states, picked by BannerStateUpdater, plus a Kotlin EnumEntries list built
 * once from values() and returned by getEntries.
 */
package app.soundselect;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BannerState {
    ENABLED,
    SHOW_BANNER,
    HIDE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
