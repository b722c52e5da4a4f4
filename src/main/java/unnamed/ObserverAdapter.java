/*
 * Adapts a Function1 into an Observer that passes each delivered value to it. It compares equal
 * to any callback that is also a FunctionAdapter wrapping an equal function, and hashCode follows
 * the mapper to match.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverAdapter implements Observer, FunctionAdapter {
    public final Function1 mapper;

    public ObserverAdapter(Function1 function) {
        this.mapper = function;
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
    public final boolean equals(Object object) {
        if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
            Object other = ((FunctionAdapter) object).getFunctionDelegate();
            return this.mapper.equals(other);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.mapper.hashCode();
    }
}
