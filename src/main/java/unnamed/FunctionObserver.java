/*
 * Adapts an fe3 function to the sb6 observer interface: each delivered value goes to function.d,
 * and a() exposes the function through df3. Equality and hash code follow the wrapped function, so
 * two wrappers of the same function count as the same observer.
 */
package unnamed;

import java.util.Objects;

public final class FunctionObserver implements sb6, df3 {
    public final fe3 function;

    public FunctionObserver(fe3 function) {
        Objects.requireNonNull(function);

        this.function = function;
    }

    @Override
    public final fe3 a() {
        return this.function;
    }

    @Override
    public final void d(Object obj) {
        function.d(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        // An object that is not both sb6 and df3 is never equal to this one.
        if (obj instanceof sb6) {
            if (obj instanceof df3) {
                sb6 observer = (sb6) obj;
                df3 functionHolder = (df3) observer;

                fe3 lambda = functionHolder.a();
                Object impl = this.function;
                boolean isEqual = impl.equals(lambda);

                result = isEqual;
            } else {
                result = false;
            }
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.function.hashCode();
    }

}
