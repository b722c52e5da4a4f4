/*
 * Adapts a Kotlin Function1 to ResultCallback9 by passing each delivered value straight to it.
 * equals and hashCode depend only on the wrapped function, so two wrappers around the same
 * function are equal and have the same hash.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatingObserver implements ResultCallback9, FunctionHolder {

    public final Function1 mapper;

    public DelegatingObserver(Function1 function) {
        this.mapper = function;
    }

    @Override
    public final Function1 getFunction() {
        return mapper;
    }

    @Override
    public final void deliver(Object t) {
        mapper.invoke(t);
    }

    @Override
    public final boolean equals(Object o) {
        // Accepts any object that is both a ResultCallback9 and a FunctionHolder, not just this
        // class, and compares only the returned functions.
        if (!(o instanceof ResultCallback9 && o instanceof FunctionHolder)) {
            return false;
        }
        Function1 m = ((FunctionHolder) o).getFunction();
        return mapper.equals(m);
    }

    @Override
    public final int hashCode() {
        return mapper.hashCode();
    }
}
