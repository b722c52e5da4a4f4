/*
 * Holds a value with one or two InflateFunctions, plus a defaults entry always taken from
 * ContinuationStates.initialState.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScopedBindings {
    public final NullFunction3 defaults;
    public final InflateFunction first;
    public final InflateFunction second;
    public final Object value;

    /**
     * The 4 bit of i marks second as omitted. i = 4 makes it null whatever was passed, and i = 0
     * keeps the argument.
     */
    public ScopedBindings(Object obj, InflateFunction inflateFunction, InflateFunction inflateFunction2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(obj, inflateFunction, (i & 4) != 0 ? null : inflateFunction2);
    }

    public ScopedBindings(Object obj, InflateFunction inflateFunction, InflateFunction inflateFunction2) {
        this.value = obj;
        this.first = inflateFunction;
        this.second = inflateFunction2;
        this.defaults = ContinuationStates.initialState;
    }
}
