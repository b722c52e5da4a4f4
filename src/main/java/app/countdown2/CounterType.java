/*
 * Enum of three counter filters, each carrying an int code (0, 1, 2) that matches its declaration
 * order.
 */
package app.countdown2;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum CounterType {
    ALL_COUNTER(0),
    FUTURE_COUNTER(1),
    PAST_COUNTER(2);

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    /**
     * values() is wrapped once as a Kotlin EnumEntries list, in declaration order.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int value;

    CounterType(int value) {
        this.value = value;
    }

    public final int getValue() {
        return this.value;
    }
}
