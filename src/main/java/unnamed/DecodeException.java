/*
 * Unchecked exception for decode failures, with or without a message.
 */
package unnamed;

public final class DecodeException extends RuntimeException {
    public DecodeException() {
    }

    public DecodeException(final String errorMessage) {
        super(errorMessage);
    }
}
