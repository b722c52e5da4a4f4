package com.prilavel.base.ui.structure.mvvm;

public final class ConsumableValue<T> {

    public boolean consumed = false;
    public final T value;

    public ConsumableValue(T t) {
        value = t;
    }

    /** Returns the value on the first call only; later calls return null. */
    public final T consume() {
        if (consumed) return null;
        consumed = true;
        return value;
    }
}
