/*
 * Singleton context with no elements: folding returns the initial value, lookup returns null,
 * removing a key returns itself, and combining returns the other context.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyContext implements kd1, Serializable {

    public static final EmptyContext EMPTY;

    private EmptyContext() {
    }

    @Override
    public final Object W(Object initial, te3 operation) {
        operation.getClass();
        return initial;
    }

    @Override
    public final id1 q0(jd1 key) {
        key.getClass();
        return null;
    }

    @Override
    public final int hashCode() {
        // Constant hash with equals not overridden, so equality is identity with the single EMPTY
        // instance.
        return 0;
    }

    @Override
    public final kd1 Y(jd1 key) {
        key.getClass();
        return this;
    }

    @Override
    public final kd1 o0(kd1 context) {
        context.getClass();
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    static {
        EMPTY = new EmptyContext();
    }
}
