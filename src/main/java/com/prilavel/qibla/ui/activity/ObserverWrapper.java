/*
 * Adapts a Mapper to the ResultCallback9 interface by forwarding each delivered value to it.
 * equals and hashCode delegate to the wrapped mapper, so two wrappers around one function compare
 * equal.
 */
package com.prilavel.qibla.ui.activity;

import unnamed.FunctionHolder;
import unnamed.Mapper;
import unnamed.ResultCallback9;

public final class ObserverWrapper implements ResultCallback9, FunctionHolder {
    public final Mapper mapper;

    public ObserverWrapper(Mapper mapper) {
        // Fails fast on a null mapper.
        mapper.getClass();
        this.mapper = mapper;
    }

    @Override
    public final Mapper getFunction() {
        return this.mapper;
    }

    @Override
    public final void deliver(Object obj) {
        this.mapper.invoke(obj);
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ResultCallback9) || !(obj instanceof FunctionHolder)) {
            return false;
        }
        return mapper.equals(((FunctionHolder) obj).getFunction());
    }

    @Override
    public final int hashCode() {
        return mapper.hashCode();
    }
}
