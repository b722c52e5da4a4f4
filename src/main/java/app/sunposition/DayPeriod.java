/*
 * Names seven parts of the day, each paired with a position that equals its ordinal, from 0 for
 * BEFORE_MORNING to 6 for MAGHREB.
 */
package app.sunposition;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DayPeriod {
    BEFORE_MORNING(0),
    MORNING(1),
    SUNRISE(2),
    NOON(3),
    AFTERNOON(4),
    SUNSET(5),
    MAGHREB(6);

    /**
     * Built from values(), so the entries follow declaration order, which is also position order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int position;

    private DayPeriod(int position) {
        this.position = position;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getPosition() {
        return this.position;
    }

}
