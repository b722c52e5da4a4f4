/*
 * Adapter that turns a Mapper into a ResultCallback9: deliver passes each result to the Mapper's
 * apply.
 */
package unnamed;

public final class ObserverWrapper implements ResultCallback9, FunctionHolder {

    public final Mapper function;

    public ObserverWrapper(Mapper fe) {
        fe.getClass();
        this.function = fe;
    }

    @Override
    public final Mapper getFunction() {
        return this.function;
    }

    @Override
    public final void deliver(Object result) {
        this.function.apply(result);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on the wrapped function. Any object that is both a ResultCallback9
        // and a FunctionHolder, even of another class, is equal when its function is equal, and
        // hashCode follows the same function.
        if (obj instanceof ResultCallback9 && (obj instanceof FunctionHolder)) {
            return this.function.equals(((FunctionHolder) obj).getFunction());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
