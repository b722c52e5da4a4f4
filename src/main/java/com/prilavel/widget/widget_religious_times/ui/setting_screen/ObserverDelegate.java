/*
 * Adapts a Mapper into a ResultCallback9 by passing each delivered value to it. Equality and
 * hashing depend only on the wrapped function.
 */
package com.prilavel.widget.widget_religious_times.ui.setting_screen;

import unnamed.FunctionHolder;
import unnamed.Mapper;
import unnamed.ResultCallback9;

public final class ObserverDelegate implements ResultCallback9, FunctionHolder {

    public final Mapper function;

    public ObserverDelegate(Mapper function) {
        this.function = function;
    }

    @Override
    public final void deliver(Object value) {
        function.map(value);
    }

    @Override
    public final Mapper getFunction() {
        return function;
    }

    /**
     * Equal to any object that is both a ResultCallback9 and a FunctionHolder wrapping an equal
     * function, so two delegates around one Mapper match; hashCode follows the same function.
     */
    @Override
    public final boolean equals(Object object) {
        return object instanceof ResultCallback9
                && object instanceof FunctionHolder
                && function.equals(((FunctionHolder) object).getFunction());
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
