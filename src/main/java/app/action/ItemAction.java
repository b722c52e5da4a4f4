/*
 * Closed set of three actions, each pairing a string key that equals its constant's name with an
 * int default that getDefault returns; NONE's default is zero.
 */
package app.action;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ItemAction {
    SKIP("SKIP", 2131954048),
    NEXT_ITEM("NEXT_ITEM", 2131953497),
    NONE("NONE", 0);

    /**
     * Built once from values(), so the list keeps declaration order: SKIP, NEXT_ITEM, NONE.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String key;
    private final int defaultResId;

    ItemAction(String key, int defaultResId) {
        this.key = key;
        this.defaultResId = defaultResId;
    }

    public final int getDefault() {
        return defaultResId;
    }

    public final String getKey() {
        return key;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}
