/*
 * Adapts a Function1 to the Consumer2 callback used for LiveData observation and forwards each
 * value unchanged. Equality and hash code follow the wrapped function, so two wrappers around the
 * same function count as one observer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProfileFragment$FunctionObserver implements Consumer2, FunctionHolder {
    public final Function1 function;

    public ProfileFragment$FunctionObserver(Function1 function1) {
        this.function = function1;
    }

    @Override
    public final Function1 getFunction() {
        return this.function;
    }

    @Override
    public final void accept(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof Consumer2 && other instanceof FunctionHolder) {
            Function1 otherFunction = ((FunctionHolder) other).getFunction();
            return function.equals(otherFunction);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
