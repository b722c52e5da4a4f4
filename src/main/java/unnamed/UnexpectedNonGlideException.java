/*
 * Runtime exception with a fixed message that keeps the original throwable as its cause.
 */
package unnamed;

/**
 * Wraps an exception that was thrown by code outside of Glide.
 */
public final class UnexpectedNonGlideException extends RuntimeException {

    public UnexpectedNonGlideException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
