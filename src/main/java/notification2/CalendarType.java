/*
 * Lists the three calendar kinds: DATE, PRAY_TIME_AND_EVENT and OTHER.
 */
package notification2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CalendarType {
    DATE,
    PRAY_TIME_AND_EVENT,
    OTHER;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
