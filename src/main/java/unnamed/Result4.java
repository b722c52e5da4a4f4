/*
 * Holds either a value or a Throwable; each constructor sets one and leaves the other null.
 */
package unnamed;

import java.util.Arrays;

public final class Result4 {
    public final Object value;

    public final Throwable throwable;
    public Result4(Object value) {
        this.value = value;
        throwable = null;
    }

    public Result4(final Throwable throwable) {
        this.throwable = throwable;
        value = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof Result4) {
            Result4 result = (Result4) other;

            // Equal when both values are non-null and equal, or when both throwables are non-null
            // with the same toString(). Two instances holding null in both fields are equal only
            // if they are the same object.
            if (value != null && value.equals(result.value)) {
                return true;
            } else {
                return throwable != null && result.throwable != null && throwable.toString().equals(result.throwable.toString());
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the value and the throwable's toString() together, treating null as part of the array.
        return Arrays.hashCode(new Object[]{value, throwable == null ? null : throwable.toString()});
    }
}
