/*
 * Three pending-reminder kinds, each with a fixed integer id from 1 to 3 that getPendingID
 * returns.
 */
package app.reminder.pending;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;


public enum PendingReminderType {
    DUE_DATE_PENDING_ID(1),

    NINETY_FIVE_PERCENT_PENDING_ID(2),

    NINETY_PERCENT_PENDING_ID(3);

    public final int getPendingID() {
        return pendingID;
    }

    /**
     * Cached once from values(), so getEntries does not build a new list on each call.
     */
    private static final EnumEntries<PendingReminderType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PendingReminderType> getEntries() {
        return entries;
    }

    private final int pendingID;

    PendingReminderType(int pendingID) {
        this.pendingID = pendingID;
    }
}
