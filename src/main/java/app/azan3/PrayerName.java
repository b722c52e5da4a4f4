/*
 * Pairs eight prayer and sun events with a string DataStore preference key and an index. Each
 * index equals the constant's ordinal, 0 to 7. getEntries exposes a list built once from values().
 */
package app.azan3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import androidx.datastore.preferences.core.Preferences;

import alarms.AzanPreferenceKeys;



public enum PrayerName {
    SOBH(AzanPreferenceKeys.sobhAlarm, 0),
    TOLU(AzanPreferenceKeys.toluAlarm, 1),
    ZOHR(AzanPreferenceKeys.zohrAlarm, 2),
    ASR(AzanPreferenceKeys.asrAlarm, 3),
    GHORUB(AzanPreferenceKeys.ghorubAlarm, 4),
    MAGHREB(AzanPreferenceKeys.maghrebAlarm, 5),
    ESHA(AzanPreferenceKeys.eshaAlarm, 6),
    NIME_SHAB(AzanPreferenceKeys.nimeShabAlarm, 7);

    /**
     * Built once at class load, so every getEntries call returns the same list in declaration
     * order.
     */
    private static final EnumEntries<PrayerName> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final Preferences.Key<String> dataStoreKey;
    private final int index;

    PrayerName(Preferences.Key<String> dataStoreKey, int index) {
        this.dataStoreKey = dataStoreKey;
        this.index = index;
    }

    public static EnumEntries<PrayerName> getEntries() {
        return $ENTRIES;
    }

    public final Preferences.Key<String> getDataStoreKey() {
        return dataStoreKey;
    }

    public final int getIndex() {
        return index;
    }
}
