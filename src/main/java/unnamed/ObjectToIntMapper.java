/*
 * Adapts any IntValueSource to ToIntFunction by returning its getIntValue; any other argument
 * fails with ClassCastException.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class ObjectToIntMapper implements ToIntFunction {
    @Override
    public final int applyAsInt(Object arg1) {
        return ((IntValueSource) arg1).getIntValue();
    }
}
