/*
 * Adapts a function to the observer interface by forwarding each value to it. Equality and hash
 * code follow the wrapped function, so two wrappers of the same function compare equal.
 */
package unnamed;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;

public final class ObserverWrapper implements Observer, FunctionAdapter {

    public final Function1 function;

    public ObserverWrapper(Function1 function) {
        function.getClass();
        this.function = function;
    }

    @Override
    public final Function1 getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Only objects implementing both interfaces can be equal. They are compared by their
        // function delegates.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) return false;
        Object delegate = ((FunctionAdapter) other).getFunctionDelegate();
        return this.function.equals(delegate);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
