/*
 * Error thrown for operations that are not implemented.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotImplementedError extends Error {
    /**
     * When bit 0 of the mask is set, str is ignored and the default message is used; the
     * no-argument constructor passes mask 1 to get it.
     */
    public NotImplementedError(String message, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? "An operation is not implemented." : message);
    }

    public NotImplementedError(String message) {
        super(message);
    }

    public NotImplementedError() {
        this(null, 1, null);
    }
}
