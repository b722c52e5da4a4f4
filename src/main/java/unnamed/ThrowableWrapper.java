/*
 * A type with no fields, built from a Throwable and an ErrorContext.
 */
package unnamed;

public final class ThrowableWrapper {
    public ThrowableWrapper(Throwable cause, ErrorContext boundThrowable) {
    }
}
