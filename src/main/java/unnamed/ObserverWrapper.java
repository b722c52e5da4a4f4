/*
 * Adapts a function to the observer interface by forwarding each value to it. Equality and hash
 * code follow the wrapped function, so two wrappers of the same function compare equal.
 */
package unnamed;

public final class ObserverWrapper implements sb6, df3 {

    public final fe3 function;

    public ObserverWrapper(fe3 function) {
        function.getClass();
        this.function = function;
    }

    @Override
    public final fe3 a() {
        return this.function;
    }

    @Override
    public final void d(Object value) {
        this.function.d(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Only objects implementing both interfaces can be equal. They are compared by the
        // function their a() returns.
        if (!(other instanceof sb6) || !(other instanceof df3)) return false;
        fe3 delegate = ((df3) other).a();
        return this.function.equals(delegate);
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
