/*
 * Enumerates seven card sort options and exposes them as one EnumEntries list in declaration
 * order.
 */
package app.card.sort;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CardSortOrder {
    TOP_ALL,
    BOTTOM_ALL,
    TOP_SMALLS,
    BOTTOM_SMALLS,
    TOP_BIGS,
    BOTTOM_BIGS,
    REMOVE_ORDER;

    /**
     * Built once from values(), so getEntries returns the same list instead of cloning the array
     * on each call.
     */
    private static final EnumEntries<CardSortOrder> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<CardSortOrder> getEntries() {
        return entries;
    }
}
