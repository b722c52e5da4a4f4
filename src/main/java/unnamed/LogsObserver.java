/*
 * Adapter that forwards each delivered result to a wrapped Mapper. Two observers count as equal
 * when they wrap equal functions, whatever their concrete class.
 */
package unnamed;

public final class LogsObserver implements ResultCallback9, FunctionHolder {
    public final Mapper function;

    public LogsObserver(Mapper function) {
        // Fails early with NullPointerException if no function is given.
        function.getClass();
        this.function = function;
    }

    @Override
    public final Mapper getFunction() {
        return function;
    }

    @Override
    public final void deliver(Object result) {
        function.invoke(result);
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ResultCallback9 && (object instanceof FunctionHolder)) {
            return function.equals(((FunctionHolder) object).getFunction());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
