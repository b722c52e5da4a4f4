package app.countdown2;

import app.enums.ExtendedList;
import com.google.common.reflect.j;

public enum CounterType {
    ALL_COUNTER(0),
    FUTURE_COUNTER(1),
    PAST_COUNTER(2);

    public static ExtendedList getEntries() {
        return ENTRIES;
    }

    private static final ExtendedList ENTRIES = j.i(values());
    private final int value;

    CounterType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }
}
