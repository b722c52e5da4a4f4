package com.prilavel.base.ui.structure.mvvm;

public final class ConsumableValue {

    public boolean consumed = false;
    public final Object value;

    public ConsumableValue(Object t) {
        value = t;
    }

    /** Returns the value on the first call only; later calls return null. */
    public final Object consume() {
        if (consumed) return null;
        consumed = true;
        return value;
    }
}
