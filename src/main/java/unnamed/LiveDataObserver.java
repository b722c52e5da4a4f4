/*
 * Wraps a callback so it can be registered as an observer. Every value passed to d goes straight
 * to the callback. Equality and hash depend only on the callback, so two wrappers of one callback
 * compare equal.
 */
package unnamed;

public final class LiveDataObserver implements sb6, df3 {
    public final fe3 callback;

    public LiveDataObserver(fe3 callback) {
        this.callback = callback;
    }

    @Override
    public final fe3 a() {
        return this.callback;
    }

    @Override
    public final void d(Object obj) {
        this.callback.d(obj);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof sb6) || !(other instanceof df3)) {
            return false;
        }
        return this.callback.equals(((df3) other).a());
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
