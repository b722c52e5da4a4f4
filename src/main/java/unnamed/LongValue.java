/*
 * Mutable, serializable long holder whose text form is the bare number, so 42 prints as "42".
 */
package unnamed;

import java.io.Serializable;

public final class LongValue implements Serializable {
    public long value;

    public final String toString() {
        return String.valueOf(this.value);
    }
}
