/*
 * Adapts a Mapper to the observer callback type by invoking it with each delivered value. Equality
 * and hash follow the wrapped function, so two wrappers around equal functions count as the same
 * observer.
 */
package unnamed;

public final class ObserverWrapper implements ResultCallback9, FunctionHolder {

    public final Mapper function;

    public ObserverWrapper(Mapper function) {
        this.function = function;
    }

    @Override
    public void deliver(Object invoke) {
        this.function.invoke(invoke);
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ResultCallback9 && other instanceof FunctionHolder) {
            Mapper otherFunction = ((FunctionHolder)other).getFunction();
            return this.function.equals(otherFunction);
        }
        return false;
    }

    @Override
    public Mapper getFunction() {
        return this.function;
    }

    @Override
    public int hashCode() {
        return this.function.hashCode();
    }
}
