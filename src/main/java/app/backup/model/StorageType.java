/*
 * Names three storage kinds; getEntries returns one entries list, built once from values() when
 * the enum class initialises.
 */
package app.backup.model;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;


public enum StorageType {
    DATABASE,
    SHARED_PREFERENCES,
    DATA_STORE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
