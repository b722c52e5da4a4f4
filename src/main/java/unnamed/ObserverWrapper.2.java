/*
 * Adapts a Mapper to ValueObserver by calling the mapper on each delivered value. Equality and
 * hashing depend only on the mapper, so two wrappers around the same mapper are equal. Equality
 * accepts any object that is both a ValueObserver and a FunctionHolder.
 */
package unnamed;

public final class ObserverWrapper implements ValueObserver, FunctionHolder {
    public final Mapper mapper;

    public ObserverWrapper(Mapper mapper) {
        // A null mapper fails here with NullPointerException rather than later in deliver.
        mapper.getClass();
        this.mapper = mapper;
    }

    @Override // unnamed.FunctionHolder
    public final Mapper getFunction() {
        return this.mapper;
    }

    @Override // unnamed.ValueObserver
    public final void deliver(Object p0) {
        this.mapper.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ValueObserver && other instanceof FunctionHolder) {
            Mapper otherMapper = ((FunctionHolder) other).getFunction();
            return this.mapper.equals(otherMapper);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.mapper.hashCode();
    }
}
