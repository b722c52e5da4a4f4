/*
 * Adapts a Function1 into an Observer: onChanged passes each value to the wrapped function.
 * Equality and hash code follow the wrapped function, so two wrappers of the same function count
 * as the same observer.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 mapper;

    public FunctionObserver(Function1 mapper) {
        mapper.getClass();
        this.mapper = mapper;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.mapper;
    }

    @Override
    public final void onChanged(Object value) {
        this.mapper.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Only objects that are both Observer and FunctionAdapter can be equal, compared by their
        // function delegates.
        if ((other instanceof Observer) && (other instanceof FunctionAdapter)) {
            return this.mapper.equals(((FunctionAdapter) other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.mapper.hashCode();
    }
}
