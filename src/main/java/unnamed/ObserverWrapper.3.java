/*
 * Adapts a Mapper function to ResultCallback9: deliver passes each value to the function. Two
 * wrappers are equal when their functions are equal, with a matching hashCode.
 */
package unnamed;

public final class ObserverWrapper implements ResultCallback9, FunctionHolder {

    public final Mapper function;

    public ObserverWrapper(Mapper mapper) {
        function = mapper;
    }

    @Override
    public final Mapper getFunction() {
        return function;
    }

    @Override
    public final void deliver(Object obj) {
        function.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is both a ResultCallback9 and a FunctionHolder can match, not only
        // ObserverWrapper.
        if (obj instanceof ResultCallback9 && (obj instanceof FunctionHolder)) {
            Mapper mapper = ((FunctionHolder) obj).getFunction();
            return function.equals(mapper);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
