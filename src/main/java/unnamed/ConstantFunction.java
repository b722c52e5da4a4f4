/*
 * Function that ignores its argument and always returns the value given at construction. Equality
 * uses a null-safe comparison of that value, a null value hashes to 0, and the class is
 * Serializable.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class ConstantFunction implements pe3, Serializable {
    public final Object value;

    public ConstantFunction(Object value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object obj) {
        return value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConstantFunction) {
            ConstantFunction constantFunction = (ConstantFunction) obj;
            return Objects.equals(this.value, constantFunction.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return "Functions.constant(" + this.value + ")";
    }
}
