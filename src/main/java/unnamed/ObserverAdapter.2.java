/*
 * Wraps an fe3 so it can be registered as an observer; each value passed to d goes straight to the
 * wrapped function.
 */
package unnamed;

public final class ObserverAdapter implements sb6, df3 {
    public final fe3 function;

    public ObserverAdapter(fe3 function) {
        this.function = function;
    }

    @Override
    public final fe3 a() {
        return this.function;
    }

    @Override
    public final void d(Object obj) {
        this.function.d(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both an sb6 and a df3 counts as equal when its a() equals the wrapped
        // function. hashCode matches this.
        if (obj instanceof sb6 && (obj instanceof df3)) {
            fe3 other = ((df3) obj).a();
            return this.function.equals(other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
