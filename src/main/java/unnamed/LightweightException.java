/*
 * Throwable subclass, not an Exception, so catch (Exception e) blocks do not catch it.
 */
package unnamed;

/**
 * Lightweight Exception.
 *
 * <p>Its stack trace is never filled in, which makes it
 * cheap to create and throw.
 */
public final class LightweightException extends Throwable {
    /**
     * Creates a Lightweight Exception.
     *
     * @param message The error message.
     */
    public LightweightException(final String message) {
        super(message);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        // Returning this without calling the superclass records no frames.
        return this;
    }
}
