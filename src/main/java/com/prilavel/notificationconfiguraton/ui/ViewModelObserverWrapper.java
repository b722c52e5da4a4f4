/*
 * Adapts a Mapper to the ResultCallback9 observer type by passing each delivered value to the
 * mapper. Equality and hash code come from the wrapped mapper, so two wrappers around the same
 * mapper compare equal.
 */
package com.prilavel.notificationconfiguraton.ui;

import unnamed.FunctionHolder;
import unnamed.Mapper;
import unnamed.ResultCallback9;

public final class ViewModelObserverWrapper implements ResultCallback9, FunctionHolder {
    public final Mapper mapper;

    public ViewModelObserverWrapper(Mapper mapper) {
        // getClass is a null check: a null mapper throws NullPointerException here rather than on
        // the first delivery.
        mapper.getClass();

        this.mapper = mapper;
    }

    @Override
    public final Mapper getFunction() {
        return mapper;
    }

    @Override
    public final void deliver(Object obj) {
        mapper.map(obj);
    }

    @Override
    public final boolean equals(Object other) {
        // Only objects that are both ResultCallback9 and FunctionHolder can be equal, and then
        // only when they expose an equal mapper.
        if ((other instanceof ResultCallback9) && (other instanceof FunctionHolder)) {
            Mapper fun1 = ((FunctionHolder) other).getFunction();
            return mapper.equals(fun1);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return mapper.hashCode();
    }
}
