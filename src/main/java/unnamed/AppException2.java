package unnamed;

/**
 * An unchecked exception that carries a message and, optionally, a cause.
 */
public class AppException2 extends RuntimeException {
    public AppException2(String message) {
        super(message);
    }

    public AppException2(String message, Throwable cause) {
        super(message, cause);
    }
}
