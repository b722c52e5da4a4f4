/*
 * Adapts a fe3 function to the sb6 callback, with d forwarding each value to the function.
 * Equality and hashCode are delegated to the wrapped function, so any sb6 that is also a df3 over
 * an equal function compares equal.
 */
package unnamed;

public final class FunctionObserver implements sb6, df3 {

    public final fe3 function;

    public FunctionObserver(fe3 function) {
        this.function = function;
    }

    @Override
    public final fe3 a() {
        return function;
    }

    @Override
    public final void d(Object obj) {
        function.d(obj);
    }


    @Override
    public final boolean equals(Object object) {
        if (object instanceof sb6 && object instanceof df3) {
            fe3 otherFunction = ((df3) object).a();
            return function.equals(otherFunction);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return function.hashCode();
    }
}
