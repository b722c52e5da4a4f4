/*
 * Pairs five prayers with an integer DataStore preference key and a fixed numeric index.
 * getEntries returns a list built once from values(), in declaration order.
 */
package app.azan3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import androidx.datastore.preferences.core.Preferences;

import app.datastore.flow.AzanMoazenKeys;



public enum PrayerIntKey {
    SOBH(AzanMoazenKeys.sobhMoazenKey, 0),
    ZOHR(AzanMoazenKeys.zohrMoazenKey, 1),
    ASR(AzanMoazenKeys.asrMoazenKey, 2),
    /**
     * The index jumps from 2 to 4, so from here on it differs from the ordinal: MAGHREB has
     * ordinal 3 but index 4. Code that indexes by getIndex must not assume ordinals.
     */
    MAGHREB(AzanMoazenKeys.maghrebMoazenKey, 4),
    ESHA(AzanMoazenKeys.eshaMoazenKey, 5);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Preferences.Key<Integer> dataStoreKey;
    private final int index;

    PrayerIntKey(Preferences.Key<Integer> dataStoreKey, int index) {
        this.dataStoreKey = dataStoreKey;
        this.index = index;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final Preferences.Key<Integer> getDataStoreKey() {
        return dataStoreKey;
    }

    public final int getIndex() {
        return index;
    }
}
