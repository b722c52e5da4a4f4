/*
 * Adapts a Mapper into a ResultCallback9 that passes each delivered value to it. It compares equal
 * to any callback that is also a FunctionHolder wrapping an equal function, and hashCode follows
 * the mapper to match.
 */
package unnamed;

public final class ObserverAdapter implements ResultCallback9, FunctionHolder {
    public final Mapper mapper;

    public ObserverAdapter(Mapper function) {
        this.mapper = function;
    }

    @Override
    public final Mapper getFunctionDelegate() {
        return this.mapper;
    }

    @Override
    public final void deliver(Object obj) {
        this.mapper.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ResultCallback9) && (obj instanceof FunctionHolder)) {
            Mapper other = ((FunctionHolder) obj).getFunctionDelegate();
            return this.mapper.equals(other);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.mapper.hashCode();
    }
}
