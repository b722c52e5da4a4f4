/*
 * Unchecked exception that offers the four standard RuntimeException constructor forms, so callers
 * need not declare it.
 */
package unnamed;

public final class AppException extends RuntimeException {
    public AppException() {
        super();
    }

    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}
