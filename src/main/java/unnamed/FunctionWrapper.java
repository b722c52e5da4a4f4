/*
 * Adapts a Mapper into a callback that passes each delivered value to the mapper. Two wrappers are
 * equal when their mappers are equal.
 */
package unnamed;

public final class FunctionWrapper implements ResultCallback9, FunctionHolder {
    public final Mapper function;

    public FunctionWrapper(final Mapper mapper) {
        // getClass() throws a NullPointerException for a null mapper, so a null mapper is rejected
        // at construction.
        mapper.getClass();
        this.function = mapper;
    }

    @Override
    public final Mapper getFunction() {
        return this.function;
    }

    @Override
    public final void deliver(final Object o) {
        this.function.invoke(o);
    }

    @Override
    public final boolean equals(final Object o) {
        // Any object that implements both interfaces and holds an equal function counts as equal,
        // and hashCode uses the same mapper to stay consistent.
        return o instanceof ResultCallback9 && o instanceof FunctionHolder && this.function.equals(((FunctionHolder)o).getFunction());
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }
}
